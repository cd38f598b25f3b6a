/*
 * Shows a list of ListItem in a RecyclerView by handing view-type lookup, holder creation and
 * binding to an AdapterDelegatesManager. The manager's one delegate, an ItemClickListener, is
 * registered when the adapter is attached.
 */
package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import delegates.ItemClickListener

class ItemListAdapter(
    private var items: List<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val delegatesManager by lazy { AdapterDelegatesManager<List<ListItem>>() }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView)

        // The delegate is registered here, so view types and holders can be resolved only once the
        // adapter is attached. Setting the adapter on a RecyclerView makes this call before any
        // layout.
        delegatesManager
            .addDelegate(ItemClickListener() as AdapterDelegate<List<ListItem>>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        payloads: MutableList<Any>
    )
    {
        // Passes the payloads on so the delegate can apply a partial update. An empty list means a
        // full bind.
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }
}
