/*
 * Renders the LoadingItem placeholder row in a list of ListItem rows. It claims each position
 * holding LoadingItem, inflates the loading layout into a plain holder and binds nothing, so every
 * loading row looks the same.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.LoadingItemBinding
import app.ui.model.ListItem

/**
 * Declared open, so subclasses can override any of its methods.
 */
open class LoadingAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is LoadingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // binding.root is passed where a FrameLayout is required, so the loading layout's root
        // must be a FrameLayout for this to compile.
        return LoadingViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The loading row has nothing to bind.
    }

    class LoadingViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
}
