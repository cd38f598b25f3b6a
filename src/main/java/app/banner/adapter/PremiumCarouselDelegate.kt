package app.banner.adapter

import app.branolio.adapter.PlaceholderDelegate
import app.ui.model.ListItem

/** The placeholder shown for the recently joined carousel while the matches load. */
class PremiumCarouselDelegate : PlaceholderDelegate() {
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is RecentlyJoinedTab
}
