/*
 * Provides the one view type for the profile-type carousel list. Each ProfileTypeConstants item
 * gets a MoreMatchesCarouselViewHolder built on an inflated MoreMatchesCarouselBinding. At
 * creation the holder receives the activity, preferences, tracking journey, tab, parent listener
 * and both navigation callbacks, so binding only has to pass the item at its position. Attach and
 * detach events are forwarded to holders that implement IViewHolder before the base class handles
 * them.
 */
package profiletype.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import databinding.MoreMatchesCarouselBinding

import app.matches.carousel.MoreMatchesCarouselViewHolder

import app.tracking2.EventJourney

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState

class ProfileTypeListAdapter(
    private val activity: AppCompatActivity,
    private val iPreferenceHelper: IPreferenceHelper,
    private val eventJourney : EventJourney,
    private val tab: TAB,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val openProfilePage : (String, ProfileTypeConstants, EventJourney) -> Unit,
    private val openProfileListing : (ProfileTypeConstants) -> Unit
): AdapterDelegate<List<ProfileTypeConstants>>(){

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding =
            MoreMatchesCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MoreMatchesCarouselViewHolder(activity, binding, iPreferenceHelper, eventJourney, tab, parentActionListener, openProfilePage, openProfileListing)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only holders implementing IViewHolder get the attach callback, and every holder still
        // reaches the base handling.
        if(holder is IViewHolder<*>)
            holder.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if(holder is IViewHolder<*>)
            // This mirrors the attach forwarding, so an IViewHolder receives a detach call for
            // each attach.
            holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(items: List<ProfileTypeConstants>, position: Int): Boolean {

        // Elements of this list are non-null ProfileTypeConstants, so the check is true for every
        // position and this delegate claims all items.
        return items[position] is ProfileTypeConstants
    }

    override fun onBindViewHolder(
        items: List<ProfileTypeConstants>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

        // The cast works because onCreateViewHolder only creates this holder type. Payloads are
        // ignored, so a partial rebind still runs a full setData.
        val vh = holder as MoreMatchesCarouselViewHolder
        vh.setData(items[position])

    }

}
