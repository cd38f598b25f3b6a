/*
 * Draws ProfileId items as profile cards and wires their clicks and lifecycle. The delegate
 * accepts ProfileId rows, creates a view holder per card, reports each bound position to the
 * scroll listener, and forwards attach and detach events to holders that implement IViewHolder.
 * Each holder keeps the id of its current item so a tap opens that profile, and it clears the card
 * photo when the view is detached.
 */
package app.matches.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProfileIdItemBinding
import app.matches.minicard.ScrollListener
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId

class ProfileIdDelegate(
    private val activity: AppCompatActivity,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val openProfilePage: (String, ProfileTypeConstants,EventJourney) -> Unit,
    private val scrollListener: ScrollListener,
    private val parentActionListener: ActionStateListener<ProfileState>,
) : AdapterDelegate<List<ProfileListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ProfileIdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileIdViewHolder(binding)
    }

    /**
     * ProfileIdViewHolder implements IViewHolder, so this check passes for every holder this
     * delegate creates, and the same holds on detach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, including rebinds after a diff, reports the
        // position and then runs a full setData.
        scrollListener.onPositionBound(position)
        // The cast holds because the manager routes only items this delegate accepted, which are
        // ProfileId ones, to holders it created.
        val viewHolder = holder as ProfileIdViewHolder
        viewHolder.setData(items[position] as ProfileId)
    }


    inner class ProfileIdViewHolder(private val binding: ProfileIdItemBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, View.OnClickListener {

        /**
         * This is null until the first setData, so a tap before binding does nothing. Afterwards
         * it names the item currently bound, even after the holder is recycled.
         */
        private var profileId: String? = null

        init {
            // The listener and host callbacks are set once per holder, not per bind, since they do
            // not depend on the item.
            binding.profileCard.binding.clickArea.setOnClickListener(this)
            binding.profileCard.setHostCallbacks(
                activity = activity,
                openProfilePage = openProfilePage,
                parentActionListener = parentActionListener
            )
        }

        override fun setData(data: ProfileId) {
            this.profileId = data.id
            binding.profileCard.setData(data, profileTypeConstants, eventJourney)
        }

        override fun onClick(v: View?) {
            profileId?.let { openProfilePage(it, profileTypeConstants, eventJourney) }
        }

        override fun onViewAttached() {}

        override fun onViewDetached() {
            binding.profileCard.clearPhotoImage()
        }
    }

}
