/*
 * Assembles the photo grid adapter. The small and large delegates share one actions callback and
 * Glide loader, and an async differ compares each submitted list with the previous one.
 */
package member.photo.adapter

import action.PhotoAction
import app.matches.adapters.AsyncDifferFactory
import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.model.ListItem

fun photoDelegatesAdapter(
    actions: (PhotoAction) -> Unit,
    imageLoader: RequestManager,
): AsyncListDifferDelegationAdapter<ListItem> {

    // Both checks use full equality, so a changed url or status makes the differ treat the row as
    // a new item.
    val differ = AsyncDifferFactory.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    })
    // The two predicates test distinct state types, so each shown state matches one delegate.
    val delegatesManager = AdapterDelegatesManager<List<ListItem>>()
        .apply {
            addDelegate(smallPhotoDelegate(actions, imageLoader))
            addDelegate(largePhotoDelegate(actions, imageLoader))
        }

    return AsyncListDifferDelegationAdapter(
        differ,
        delegatesManager
    )
}
