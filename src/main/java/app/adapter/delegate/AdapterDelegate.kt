package app.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate Interface:
 */

interface AdapterDelegate<T> {


    /**
     * Return true if this delegate is the one for this particular dataitem.
     */
    fun isForViewType(item: T): Boolean

    /**
     * Create your view holder. Use {@param parent} to access the context.
     *
     * @param parent {@link ViewGroup} that will contain the created view holder
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Bind your {@link RecyclerView.ViewHolder} to a {@param item} of the specific placeholder in the underlying adapter's datasource.
     *
     * @param item       object in the underlying datasource of this adapter at position {@param position}
     * @param viewHolder the {@link RecyclerView.ViewHolder} to bind
     */
    fun onBindViewHolder(
        item: T,
        viewHolder: RecyclerView.ViewHolder,
    )

    /**
     * Returns the view type handled by this delegate.
     */
    fun getViewType(): Int
}
