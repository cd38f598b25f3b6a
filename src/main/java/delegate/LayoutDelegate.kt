package delegate

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A list delegate built from a layout: the row [layout], the test [on] that picks the items it
 * draws, what a new view holder sets up once ([initializer], which adds the bind actions run for
 * each item), and how the layout is inflated.
 */
class LayoutDelegate<T : Any>(
    @LayoutRes private val layout: Int,
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializer: ViewHolder<T>.() -> Unit,
    private val inflate: (parent: ViewGroup, layoutRes: Int) -> View,
) : AbsListItemAdapterDelegate<T, T, LayoutDelegate.ViewHolder<T>>() {

    class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        private val bindActions = mutableListOf<() -> Unit>()
        private var current: Any? = null

        /** The item bound last; read it inside a bind action or a listener. */
        @Suppress("UNCHECKED_CAST")
        val item: T get() = current as T

        fun addBindAction(action: () -> Unit) {
            bindActions += action
        }

        internal fun bind(item: T) {
            current = item
            bindActions.forEach { it() }
        }
    }

    override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean = on(item, items, position)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder<T> = ViewHolder<T>(inflate(parent, layout)).apply(initializer)

    override fun onBindViewHolder(item: T, holder: ViewHolder<T>, payloads: MutableList<Any>) = holder.bind(item)
}
