/*
 * Supplies RecyclerView rows for list items that are PremiumProfileData, each showing a profile
 * card for the item's profile id. Holders are created by inflating the item binding and are bound
 * by passing the id to the card. On click they hand the card, id, adapter position, profile type
 * constants and event journey to the shared ProfileClickListener. Attach and detach events are
 * forwarded to any holder implementing IViewHolder, and for these rows a detach clears the card
 * image.
 */
package premium.carousel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.PremiumProfileData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import databinding.PremiumCarouselItemBinding
import app.di3.InjectorHolder
import app.ui.model.ListItem
import app.matches.adapters.ProfileClickListener
import app.tracking2.EventJourney

class PremiumCarouselAdapterDelegate(
    private val activity: Activity,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney
) : AdapterDelegate<List<ListItem>>() {

    inner class CarouselViewHolder(private val binding: PremiumCarouselItemBinding)
        : RecyclerView.ViewHolder(binding.root), IViewHolder<String>,
        View.OnClickListener {
        private lateinit var profileId: String

        init {
            InjectorHolder.getComponent().injectProfileCardViewHolder(this)
            binding.profileCard.setEventJourneyAndInit(
                    null,
                    eventJourney
            )
            // Clicks register on the card's root view, not on the holder's item view.
            binding.profileCard.binding.root.setOnClickListener(this)
        }

        /**
         * Must run before any click, because onClick reads the lateinit profileId and would throw
         * if it were still unset.
         */
        override fun setData(profileId: String) {
            this.profileId = profileId
            binding.profileCard.setProfile(profileId)
        }

        override fun onViewAttached() {
        }

        override fun onViewDetached() {
            binding.profileCard.clearImage()
        }

        override fun onClick(v: View?) {
            profileClickListener.openProfile(binding.profileCard , profileId
                    , adapterPosition , profileTypeConstants, eventJourney
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            PremiumCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only PremiumProfileData items are accepted, so the casts in onBindViewHolder hold for every
     * position routed to this delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is PremiumProfileData

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val vh = holder as CarouselViewHolder
        val item = items[position] as PremiumProfileData

        vh.setData(item.getProfileId().id)
    }

    /**
     * The safe cast lets holders without IViewHolder pass straight to the superclass.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
