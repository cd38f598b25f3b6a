package inboxlisting

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import stickyheader.StickyHeaderAdapter2

/**
 * The rows of an inbox listing. Binding a row tells the paging listener, so the listing loads its
 * next page in time; the listing also answers which rows are sticky section headers.
 */
class InboxListingAdapter(
    private val pagingListener: PagingListener,
    headerCallbacks: StickyHeaderAdapter2.StickyHeaderCallbacks2,
    differConfig: AsyncDifferConfig<ListItem>,
    delegatesManager: AdapterDelegatesManager<List<ListItem>>,
) : AsyncListDifferDelegationAdapter<ListItem>(differConfig, delegatesManager),
    StickyHeaderAdapter2.StickyHeaderCallbacks2 by headerCallbacks {

    /** Told which row is being shown, out of how many. */
    fun interface PagingListener {
        fun onItemBound(position: Int, itemCount: Int)
    }

    val delegates: AdapterDelegatesManager<List<ListItem>> get() = delegatesManager

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        pagingListener.onItemBound(position, itemCount)
    }
}
