package delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * The one delegate of app.recycler.ItemListAdapter. Nothing in the first commit shows which rows it
 * draws or what a tap on one does: it takes every row, each as a blank view.
 */
class ItemClickListener : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(
        items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>
    ) {}
}
