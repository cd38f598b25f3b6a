package recycler

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Shows [items] in [recyclerView]; each row goes to the first delegate whose matcher takes it,
 * which inflates its binding and fills it. A row that no delegate takes stays empty.
 */
class PlanRecyclerBuilder<T>(private val recyclerView: RecyclerView, private val items: List<T>) {
    private class Delegate<T>(
        val inflate: (LayoutInflater, ViewGroup) -> ViewBinding,
        val matches: (T, Int) -> Boolean,
        val bind: (ViewBinding, T) -> Unit,
    )

    private class Holder(val binding: ViewBinding?, parent: ViewGroup) :
        RecyclerView.ViewHolder(binding?.root ?: Space(parent.context))

    private val delegates = mutableListOf<Delegate<T>>()

    private val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int =
            delegates.indexOfFirst { it.matches(items[position], position) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(delegates.getOrNull(viewType)?.inflate?.invoke(LayoutInflater.from(parent.context), parent), parent)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val binding = holder.binding ?: return
            delegates[holder.itemViewType].bind(binding, items[position])
        }
    }

    init {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /** Rows that [matcher] takes are inflated by [inflaterFactory] and filled by [binder]. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> addDelegate(
        inflaterFactory: (LayoutInflater, ViewGroup) -> B,
        matcher: (T, Int) -> Boolean,
        binder: (B, T) -> Unit,
    ): PlanRecyclerBuilder<T> {
        delegates += Delegate(inflaterFactory, matcher) { binding, item -> binder(binding as B, item) }
        return this
    }

    /** Rows that [filter] takes are inflated from [layoutRes] and filled by [binder] on the row's view. */
    fun map(@LayoutRes layoutRes: Int, filter: (T, Int) -> Boolean, binder: View.(T) -> Unit): PlanRecyclerBuilder<T> {
        val inflate = { inflater: LayoutInflater, parent: ViewGroup ->
            val row = inflater.inflate(layoutRes, parent, false)
            ViewBinding { row }
        }
        delegates += Delegate(inflate, filter) { binding, item -> binding.root.binder(item) }
        return this
    }

    fun with(layoutManager: RecyclerView.LayoutManager): PlanRecyclerBuilder<T> = apply { recyclerView.layoutManager = layoutManager }

    /** Binds every row again (a row's look follows a selection kept outside the list). */
    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}

/** Shows [items] in the list through the rows mapped on the builder. */
object ListAdapterBinder {
    fun <T> bind(recyclerView: RecyclerView, items: List<T>): PlanRecyclerBuilder<T> = PlanRecyclerBuilder(recyclerView, items)
}

fun <T> RecyclerView.bindList(items: List<T>): PlanRecyclerBuilder<T> = PlanRecyclerBuilder(this, items)

fun <T> RecyclerView.withItems(items: List<T>): PlanRecyclerBuilder<T> = PlanRecyclerBuilder(this, items)

/** Shows [items] in this list through the delegates added to the builder it returns. */
fun <T> RecyclerView.bind(items: List<T>): PlanRecyclerBuilder<T> = PlanRecyclerBuilder(this, items)

/**
 * Fills this container with one row per item, in order, in place of the rows it held: [inflate]
 * makes each row's binding and [bind] fills it.
 */
fun <T, B : ViewBinding> ViewGroup.bindItems(items: List<T>, inflate: (LayoutInflater, ViewGroup) -> B, bind: B.(T) -> Unit) {
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    items.forEach { item ->
        val binding = inflate(inflater, this)
        addView(binding.root)
        binding.bind(item)
    }
}
