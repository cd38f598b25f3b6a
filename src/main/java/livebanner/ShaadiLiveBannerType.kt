package livebanner

import app.ui.model.ListItem

/** A Zalvara Live banner card in a matches list or the swipe stack. */
interface ShaadiLiveBannerItem : ListItem

/** The kinds of Zalvara Live banner. */
abstract class ShaadiLiveBannerType : ShaadiLiveBannerItem {
    /** The banner that pitches Zalvara Live to premium members; a right swipe on it opens Live. */
    object ShaadiLiveNewPremiumBanner : ShaadiLiveBannerType()
}
