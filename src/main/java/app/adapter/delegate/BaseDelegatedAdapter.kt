/*
 * Routes a RecyclerView adapter's view type, create and bind calls to a DelegatesManager. The
 * delegates and optional fallback are registered once at construction, and every call works on the
 * SortedList the subclass returns.
 */
package app.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

abstract class BaseDelegatedAdapter<T>(
    private val context: Context,
    delegateList: List<AdapterDelegate<T>>,
    fallBackDelegate: AdapterDelegate<T>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag: String = "BaseDelegatedAdapter"
    private val delegatesManager: DelegatesManager<T> = DelegatesManager()

    abstract fun getItems(): SortedList<T>

    init {
        delegatesManager.addDelegates(delegateList)
        delegatesManager.setFallbackDelegate(fallBackDelegate)
    }

    /**
     * If no delegate claims the item and there is no fallback, the error is printed and the
     * default type from RecyclerView.Adapter, which is 0, is used instead.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            delegatesManager.getItemViewTypeFor(getItems(), position)
        } catch (e: Exception) {
            e.printStackTrace()
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.bindItem(getItems(), position, holder)
    }

    /**
     * Any failure is rethrown with the requested view type in its message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            return delegatesManager.createViewHolder(parent, viewType)
        } catch (e: Exception) {
            val s = "onCreateViewHolder: ForViewType $viewType"
            throw Exception(s, e)
        }
    }

}
