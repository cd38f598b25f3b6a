/*
 * Supplies the list row for LoadingItem. It inflates a loading layout and wraps its container in a
 * holder that never needs binding, because the row carries no data. A delegation adapter asks
 * isForViewType for each position to pick this delegate.
 */
package app.branolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import app.binding.ItemLoadingBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

open class LoadingDelegate : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingViewHolder(
            ItemLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).loadingContainer
        )
    }

    /**
     * Any LoadingItem counts, since it is a singleton object; position must be a valid index into
     * items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is LoadingItem

    /**
     * Left empty because every loading row shows the same static layout.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    class LoadingViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)

}
