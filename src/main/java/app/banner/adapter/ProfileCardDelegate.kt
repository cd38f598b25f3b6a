package app.banner.adapter

import app.branolio.adapter.PlaceholderDelegate
import app.ui.model.ListItem

/** The placeholder card shown for the listing and the stack while the matches load. */
class ProfileCardDelegate : PlaceholderDelegate() {
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is MatchesListingTab || items[position] is GalneRioTab
}
