package banners

import app.matches.ui.ProfileListItem

/** A promotion banner row of a profile listing; the listing can drop them all at once. */
interface PromoBanner : ProfileListItem

/** A carousel of promotion banners in a profile listing. */
interface PromoCarousel : ProfileListItem

/** An information banner row of a profile listing. */
interface InfoBanner : ProfileListItem
