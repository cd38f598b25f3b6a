/*
 * Drives a list of loading, offer and teldetra card rows. Each submitted list is diffed
 * asynchronously with DIFF_CALLBACK, and each position goes to a registered delegate whose
 * isForViewType accepts it. The loading and offer delegates are added at construction; the card
 * delegate is added only when addTeldetraCardDelegate is called. Every payload bind also reports
 * its position to the listener.
 */
package app.branolio.adapter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import payments.PaymentFlowLauncher
import teldetra.listing.TeldetraListingViewModel
import teldetra.listing.listener.TeldetraCardClickListener
import teldetra.listing.listener.TeldetraListListener
import com.zaltedor.data.astrollogers.model.Teldetra
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class TeldetraListAdapter(
    private val listener: TeldetraListListener,
    private val paymentFlowLauncher: PaymentFlowLauncher,
    private val lifecycleScope: LifecycleCoroutineScope
) :
    AsyncListDifferDelegationAdapter<ListItem>(DIFF_CALLBACK) {

    companion object {
        /**
         * Row identity decides moves and insertions in the async differ. Content equality decides
         * whether a row that kept its identity is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Uses equals, which is structural for data classes such as OfferState and
                // identity for objects such as LoadingItem.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Branolio count as the same item when either identifier matches
                return if (oldItem is Teldetra && newItem is Teldetra) {
                    // A match on either id is enough, so branolio sharing only one id are
                    // treated as the same row.
                    oldItem.details.id == newItem.details.id || oldItem.profile
                        .id == newItem.profile.id
                } else if (oldItem is OfferState && newItem is OfferState) {
                    // Offers are keyed by URL alone, so a changed URL is treated as a removal plus
                    // an insertion.
                    oldItem.url == newItem.url
                } else {
                    // Mixed or other types fall back to equality, so LoadingItem matches only
                    // itself.
                    oldItem == newItem
                }
            }

            // Adds nothing to the default, so bind payloads come from the base callback.
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    init {
        delegatesManager.addDelegate(LoadingDelegate())
        delegatesManager.addDelegate(
            OfferDelegate(
                paymentFlowLauncher = paymentFlowLauncher
            )
        )

    }

    /**
     * Must run before teldetra items are submitted, because no delegate matches them until it
     * does.
     */
    fun addTeldetraCardDelegate(
        teldetraCardClickListener: TeldetraCardClickListener,
        teldetraPresenter: TeldetraListingViewModel,
    ) {
        // The card delegate receives the click listener, the view model and the adapter's
        // lifecycle scope.
        delegatesManager.addDelegate(
            TeldetraCardDelegate(
                teldetraCardClickListener,
                teldetraPresenter,
                lifecycleScope
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Runs after the delegate has bound the row. Binding position 19, for example, reports 19;
        // any load-more threshold is decided by the listener.
        listener.onLoadMore(position)
    }
}
