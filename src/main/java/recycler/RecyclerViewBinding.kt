package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] in this list, one [layoutRes] row each, filled in by [binder]. A list without a
 * layout manager gets a vertical one.
 */
fun <T> RecyclerView.bind(items: List<T>, @LayoutRes layoutRes: Int, binder: (View, T) -> Unit) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            binder(holder.itemView, items[position])
        }
    }
}

/** [bind] under the names the UPI apps list calls it with. */
fun <T> RecyclerView.bindItems(list: List<T>, @LayoutRes layout: Int, binder: (View, T) -> Unit) = bind(list, layout, binder)
