/*
 * Renders an OfferState as an image row. The image loads from the item's URL, and a tap opens the
 * payment flow through the injected launcher. The adapter calls isForViewType, creates an
 * OfferViewHolder, then binds it through bindUrl. The holder is inner so its click handler can
 * reach the launcher.
 */
package app.branolio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import app.binding.ItemOfferBinding
import payments.PaymentFlowLauncher
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class OfferDelegate(private val paymentFlowLauncher: PaymentFlowLauncher) :
    AdapterDelegate<List<ListItem?>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OfferViewHolder(
            ItemOfferBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun isForViewType(items: List<ListItem?>, position: Int): Boolean {
        return items[position] is OfferState
    }

    override fun onBindViewHolder(
        items: List<ListItem?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>,
    ) {
        // Null entries and items that are not offers are skipped, so the holder is left untouched.
        items[position]?.let { item ->
            if (item is OfferState) (holder as OfferViewHolder).bindUrl(url = item.url)
        }
    }

    inner class OfferViewHolder(private val binding: ItemOfferBinding) :
        RecyclerView.ViewHolder(binding.offerContainer) {

        fun bindUrl(url: String) {
            // An empty URL skips the Glide load, so a recycled image view keeps whatever it showed
            // before.
            if (url.isNotEmpty()) {
                Glide.with(itemView.context).load(url).into(binding.image)
            }
            // Set on every bind, replacing any listener left from a previous binding.
            binding.image.setOnClickListener(::onItemClick)
        }

        /**
         * The clicked view is ignored; the container's context starts the flow with a fixed source
         * tag.
         */
        private fun onItemClick(view: View) {
            paymentFlowLauncher.launch(
                binding.offerContainer.context,
                source = "astro_listing_source"
            )
        }
    }
}
