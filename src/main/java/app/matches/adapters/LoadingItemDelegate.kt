/*
 * Shows a static loading row at any list position holding LoadingItem. It inflates the layout once
 * per view holder and leaves binding empty because the row carries no data.
 */
package app.matches.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.binding2.LoadingItemBinding
import app.ui.model.ListItem

open class LoadingItemDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingViewHolder(
            LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Matching is by type, so every position whose element is the LoadingItem object uses this
     * delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is LoadingItem
    }
}
