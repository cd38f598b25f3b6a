/*
 * Supplies a static placeholder row for PlaceholderItem. It inflates the placeholder layout and
 * uses its root ConstraintLayout as the holder view. Because the row carries no data, binding does
 * nothing and the row looks the same wherever it appears. Selection works by type check in
 * isForViewType.
 */
package app.branolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import app.binding.ItemPlaceholderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

open class PlaceholderDelegate: AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(
            ItemPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).root
        )
    }

    /**
     * Matches any position holding the PlaceholderItem singleton; position must be within items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is PlaceholderItem

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    class PlaceholderViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view)
}
