/*
 * Renders the ProfileId entries of a mixed ProfileListItem list as profile cards, as one delegate
 * of an adapter-delegates RecyclerView. The delegate claims positions holding a ProfileId,
 * inflates a ProfileItemBinding per holder, and forwards bind, detach and recycle callbacks to its
 * inner ProfileViewHolder. Each holder wires its card once, then on every profile update from the
 * card refreshes name, age and location and switches the zoom gesture on or off. Recycling clears
 * the card and resets zoom, so a reused holder starts without the previous profile's state.
 */
package app.profile.matches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.profile.state2.ActionStateListener as ActionListener
import app.profile.state2.ProfileState
import astrocta.AstroCtaActionListener
import app.binding2.ProfileItemBinding
import app.binding2.AlneLixSentBaseBinding
import app.tracking2.EventJourney
import app.matches.ui.ProfileListItem
import app.profileview.ProfileViewObserver
import ctaresult.ActionInfo
import app.relationship.cta3.AnimationHelper
import result.ApiResult
import app.zoom.ZoomAnimationCallback
import app.zoom.ZoomAnimator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Adapter delegate that renders [ProfileId] items as profile cards.
 */
class ProfileMatchesAdapter(
    val activity: AppCompatActivity,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney,
    val openProfilePage: (profileId: String, constant: ProfileTypeConstants, eventJourney: EventJourney) -> Unit,
    val snackBarMessage: (message: String) -> Unit,
    val parentActionListener: ActionListener<ProfileState>,
    val iAstroCtaActionListener: AstroCtaActionListener?,
    val relationshipActionListener: ActionListener<ApiResult<ActionInfo>>?,
    private val parentLifecycleScope: LifecycleCoroutineScope
) : AdapterDelegate<List<ProfileListItem>>() {

    /**
     * Returning true only for ProfileId items makes the delegate manager route just those
     * positions here; for a list [header, ProfileId] position 0 gives false and position 1 gives
     * true.
     */
    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder takes the page opener and lifecycle scope as arguments, while it reads the
        // other listeners from this outer adapter because ProfileViewHolder is an inner class.
        return ProfileViewHolder(binding, openProfilePage, parentLifecycleScope)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach is forwarded only to IViewHolder holders; ProfileViewHolder is one, but its
        // onViewAttached does nothing.
        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Detach is forwarded before the superclass call, so the card's onCardDetached runs first.
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on this delegate only binding positions where isForViewType returned
        // true, which are the holders it created; payloads are ignored, so every bind is a full
        // setData.
        val viewHolder: ProfileViewHolder = holder as ProfileViewHolder
        viewHolder.setData(items[position] as ProfileId)
    }

    /**
     * Called when a ViewHolder is recycled (returned to the pool).
     * Clears the card and removes the zoom handling from its image.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileViewHolder).releaseBinding()
        // The card is released before the superclass finishes recycling the holder.
        super.onViewRecycled(holder)
    }

    /**
     * ViewHolder that wraps the profile card custom view.
     */
    inner class ProfileViewHolder(
        private val binding: ProfileItemBinding,
        openProfilePage: (profileId: String, constant: ProfileTypeConstants, eventJourney: EventJourney) -> Unit,
        parentLifecycleScope: LifecycleCoroutineScope
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, ProfileViewObserver {
        /**
         * This setup runs once per holder, not per bind, so the listeners, snack bar callback and
         * image height stay on every row the holder is reused for.
         */
        init {
            binding.profileCard.bind(activity, openProfilePage, parentActionListener, iAstroCtaActionListener, relationshipActionListener)
            binding.profileCard.showSnackBarMessage = snackBarMessage
            binding.profileCard.imageHeight = ZalvaraUtils.cardImageHeight
            // The card invokes this callback; each call overwrites the binding's name, age and
            // location and reapplies zoom for that profile's id.
            binding.profileCard.onProfileUpdate = { profile ->
                binding.name = profile.basicInfo.name
                binding.age = profile.personalInfo.age
                binding.location = profile.locationInfo.location
                toggleZoomHint(profile.photoInfo.zoomEnabled, profile.id)
            }
        }

        /**
         * With zoom enabled a fresh ZoomAnimator is built and started on the card's zoomImage;
         * otherwise the image is reset.
         */
        private fun toggleZoomHint(zoomImage: Boolean, profileId: String) {
            if (zoomImage) {
                val builder = ZoomAnimator.Builder(activity)
                builder.setTarget(binding.profileCard.binding.zoomImage)
                    .setAutoRestore(false)
                    .setZoomEnabled(true)
                    .setInterpolator(LinearInterpolator())
                    .setOnClickListener {
                        // The listener captures profileId, so a tap opens the profile the card
                        // showed when zoom was set up.
                        openProfilePage(profileId, profileTypeConstants, eventJourney)
                    }
                    .setListener(object : ZoomAnimationCallback {
                        override fun onStart(view: View) {}
                        override fun onEnd(view: View) {
                            // Each zoom gesture that reaches onEnd logs one "profile_zoom_in_out"
                            // event; onStart does nothing.
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                builder.start()
            } else {
                try {
                    // Any exception from the reset is caught and dropped.
                    ZoomAnimator.reset(binding.profileCard.binding.zoomImage)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * When the card reports it is visible, the sent container, cross button and shake view are
         * animated together, with nothing run after the animation.
         */
        override fun onCardVisible() {
            val cardBinding: AlneLixSentBaseBinding = binding.profileCard.binding
            AnimationHelper.animateCta(
                sentContainer      = cardBinding.sentContainer,
                crossButtonHost    = cardBinding.crossButton.root,
                shakeAnimationView = cardBinding.shakeAnimation.root,
                onAnimationEnd     = {}
            )
        }

        // ── Lifecycle ─────────────────────────────────────────────────────────

        override fun onViewAttached() {}

        /**
         * Detaching tells the card through onCardDetached, while attaching needs no work.
         */
        override fun onViewDetached() { binding.profileCard.onCardDetached() }

        // ── Data ──────────────────────────────────────────────────────────────

        fun getBinding(): ProfileItemBinding = binding

        /** Called from [onViewRecycled]. */
        fun releaseBinding() {
            // Clearing the card keeps the previous profile's content from showing when the holder
            // is rebound.
            binding.profileCard.clear()
            try {
                ZoomAnimator.reset(binding.profileCard.binding.zoomImage)
            } catch (e: Exception) {
                // Unlike toggleZoomHint, a failed reset here is reported to Crashlytics instead of
                // dropped.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        override fun setData(data: ProfileId) {
            // Every bind passes the adapter's profileTypeConstants and eventJourney, a fixed false
            // flag and the parent lifecycle scope along with the item.
            binding.profileCard.setData(data, profileTypeConstants, false, eventJourney, parentLifecycleScope)
        }
    }
}
