/*
 * Renders a mutable list of ListItem rows by handing every adapter callback to one
 * AdapterDelegatesManager, which picks a delegate for each position. The three delegates are
 * registered only when the adapter is attached to a RecyclerView. View types, view holder creation
 * and binding therefore all depend on that attach having happened first.
 */
package app.matches.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.branolio.adapter.PlaceholderDelegate
import app.banner.adapter.PremiumCarouselDelegate
import app.banner.adapter.ProfileCardDelegate
import app.ui.model.ListItem

class ItemsAdapter(private var items: MutableList<ListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created lazily on first use, and the same manager instance holds the registered delegates
     * for the adapter's lifetime.
     */
    private val delegatesManager: AdapterDelegatesManager<List<ListItem>> by lazy { AdapterDelegatesManager() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // register all your delegates
        delegatesManager.apply {
            addDelegate(PremiumCarouselDelegate())
           addDelegate(ProfileCardDelegate())
            addDelegate(PlaceholderDelegate())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // do not forget calling the onBindViewHolder of AdapterDelegateManager
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }


    /**
     * This overload handles partial rebinds, and the manager passes the payloads on to the
     * delegate that claims this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // do not forget calling the onBindViewHolder of AdapterDelegateManager
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }
}
