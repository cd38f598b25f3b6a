/*
 * Picks an AdapterDelegate for each list item. getItemViewTypeFor asks each delegate's
 * isForViewType, then createViewHolder and bindItem match that integer against getViewType. The
 * fallback, if set, handles whatever no registered delegate claims.
 */
package app.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DelegatesManager<T> {

    /**
     * A HashSet drops duplicate delegates and iterates in no fixed order, so if two delegates
     * accept one item, either may win.
     */
    private val delegates = HashSet<AdapterDelegate<T>>()
    private var fallbackDelegate : AdapterDelegate<T>? = null

    fun addDelegates(adapterDelegateList: List<AdapterDelegate<T>>) {
        for (delegate in adapterDelegateList) {
            delegates.add(delegate)
        }
    }

    fun setFallbackDelegate(adapterFallbackDelegate: AdapterDelegate<T>?) {
        fallbackDelegate = adapterFallbackDelegate
    }

    /**
     * With no fallback, an unclaimed item makes this throw.
     */
    fun getItemViewTypeFor(items: SortedList<T>, position: Int): Int {
        for (delegate in delegates) {
            if (delegate.isForViewType(items.get(position))) {
                return delegate.getViewType()
            }
        }
        fallbackDelegate?.let {
            return it.getViewType()
        } ?: run {
            throw Exception("No ViewType Defined${items.get(position)}")
        }
    }

    /**
     * Selects the delegate by the holder's itemViewType rather than by the item. Any exception is
     * printed and reported to Crashlytics but not rethrown, so one failing row does not stop
     * binding.
     */
    fun bindItem(items: SortedList<T>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        try {
            val viewType = viewHolder.itemViewType
            for (delegate in delegates) {
                if (viewType == delegate.getViewType()){
                    delegate.onBindViewHolder(items.get(position), viewHolder)
                    return
                }
            }
            fallbackDelegate?.onBindViewHolder(items.get(position), viewHolder)
        }catch (e : Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        for (delegate in delegates) {
            if (viewType == delegate.getViewType()) {
                return delegate.onCreateViewHolder(parent)
            }
        }
        fallbackDelegate?.let {
            it.onCreateViewHolder(parent)?.let {
                return it
            }
        } ?: run {
            throw Exception("No ViewType Matches any delegate")
        }

    }


}
