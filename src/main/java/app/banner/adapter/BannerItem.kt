package app.banner.adapter

import app.ui.model.ListItem

/**
 * The divider row of a matches listing (the refine banner). Lists of ids carry it as [ID], which
 * is also its text.
 */
object BannerItem : ListItem {
    const val ID = "banner_item"

    override fun toString() = ID
}

/** The divider row shown instead of [BannerItem] for a keyword search: a nudge to refine. */
object NudgeItem : ListItem {
    const val ID = "nudge_item"

    override fun toString() = ID
}

/** The divider row that stands for a profile prompt in a matches listing, placed like [BannerItem]. */
object ProfileItem : ListItem {
    const val ID = "profile_item"

    override fun toString() = ID
}
