package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Shows [items] in this list, each with the first row kind [RowAdapter.map] gives that matches it. */
fun <T> RecyclerView.bindAdapter(items: List<T>): RowAdapter<T> = RowAdapter(this, items)

/** A list's row kinds: a layout, which items it shows, and how a row of it is filled. */
class RowAdapter<T>(private val list: RecyclerView, private val items: List<T>) {
    private class Row<T>(val layout: Int, val matches: (T, Int) -> Boolean, val bind: View.(T) -> Unit)

    private val rows = mutableListOf<Row<T>>()

    fun map(@LayoutRes layout: Int, matches: (T, Int) -> Boolean, bind: View.(T) -> Unit): RowAdapter<T> {
        rows += Row(layout, matches, bind)
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = items.size

            override fun getItemViewType(position: Int): Int = rows.indexOfFirst { it.matches(items[position], position) }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(rows[viewType].layout, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                rows[holder.itemViewType].bind(holder.itemView, items[position])
            }
        }
        return this
    }
}
