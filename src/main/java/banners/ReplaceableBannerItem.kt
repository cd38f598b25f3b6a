package banners

import app.ui.model.ListItem

/** A banner row of a listing that a more important banner (the live event banner) may take the place of. */
interface ReplaceableBannerItem : ListItem
