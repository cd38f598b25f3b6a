/*
 * Adapter delegate that claims Teldetra items in a ListItem list, inflates their card layout and
 * fills each card from the item. A tap on Chat or Call first sends a tracking event through the
 * view model, then reaches the click listener with the same item.
 */
package app.branolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTeldetraDelegateBinding
import app.ui.model.ListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaltedor.data.astrollogers.model.Teldetra
import teldetra.listing.TeldetraListingViewModel
import teldetra.listing.listener.TeldetraCardClickListener

/** An astrologer's card: photo, name, expertise, presence and price, with Chat and Call. */
class TeldetraCardDelegate(
    private val clickListener: TeldetraCardClickListener,
    private val presenter: TeldetraListingViewModel,
    private val lifecycleScope: LifecycleCoroutineScope,
) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is Teldetra

    /**
     * The card is inflated detached because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CardViewHolder(ItemTeldetraDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored, so every bind redraws the whole card. The cast is sound only because
     * isForViewType chose this delegate for that position.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as CardViewHolder).bind(items[position] as Teldetra)
    }

    inner class CardViewHolder(private val binding: ItemTeldetraDelegateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(teldetra: Teldetra) = with(binding) {
            // An empty photo URL clears the image view, so a recycled card does not keep showing
            // the previous astrologer's photo.
            if (teldetra.profile.displayPic.isNotEmpty()) {
                Glide.with(root.context).load(teldetra.profile.displayPic).into(ivAstroProfileBanner)
            } else {
                Glide.with(root.context).clear(ivAstroProfileBanner)
            }
            layoutDetailSection.tvName.text = teldetra.profile.name
            layoutDetailSection.tvExpertise.text = teldetra.details.expertise
            tvAvailableIn.text = teldetra.presence
            tvPrice.text = teldetra.details.price
            tvDiscountPrice.text = teldetra.details.discountPrice
            // One flag drives both buttons; isVisible false makes them GONE, not INVISIBLE.
            btnChat.isVisible = teldetra.shouldShowButton
            btnCall.isVisible = teldetra.shouldShowButton
            // Listeners are replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            btnChat.setOnClickListener {
                presenter.trackEvent("astro_listing_chat_button_clicked")
                clickListener.onChatClicked(teldetra)
            }
            btnCall.setOnClickListener {
                presenter.trackEvent("astro_listing_call_button_clicked")
                clickListener.onCallClicked(teldetra)
            }
        }
    }
}
