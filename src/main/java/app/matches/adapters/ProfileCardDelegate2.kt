/*
 * Binds profile cards into a ListItem list wherever an element is a ProfileId, loading the full
 * profile reactively rather than at bind time. Binding only posts the id into a per-holder
 * LiveData. A switchMap turns that id into the repository's profile LiveData, and the holder
 * observes it only while its view is attached to the window. Each emitted profile fills the card,
 * badges and photo zoom. When a holder is recycled, its photo and any zoom on it are released.
 */
package app.matches.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import astrocta.AstroCtaActionListener
import app.binding2.ProfileCardBinding2
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import profiledetail.ProfileDetailRepository
import app.profileview.ProfileViewObserver
import app.relationship.cta3.AnimationHelper
import app.tracking2.EventJourney
import app.ui.model.ListItem
import app.zoom.ZoomAnimationCallback
import app.zoom.ZoomAnimator
import javax.inject.Inject

class ProfileCardDelegate2(
    val activity: AppCompatActivity,
    val parentActionListener: ActionStateListener<ProfileState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney,
    val astroCtaActionListener: AstroCtaActionListener?
) :
    AdapterDelegate<List<ListItem>>() {
    private val tag = "ProfileCardDelegate2"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProfileCardViewHolder(ProfileCardBinding2.inflate(inflater, parent, false))
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ProfileCardViewHolder).setData(items[position] as ProfileId)
    }

    /**
     * Forwards attach events so the holder observes its profile only while visible, and the as?
     * cast skips holders that do not implement IViewHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? IViewHolder<*>)?.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<*>)?.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The unchecked cast relies on this delegate creating only ProfileCardViewHolder, so the
     * holders it is asked to recycle are of that type.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileCardViewHolder).releaseImage()
        super.onViewRecycled(holder)
    }

    inner class ProfileCardViewHolder(val binding: ProfileCardBinding2) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, Observer<Profile?>,
        View.OnClickListener, ProfileViewObserver {

        /**
         * This is the input of the switchMap. Setting a new id moves the observation to that id's
         * profile LiveData and drops the previous one.
         */
        private val profileIdLiveData: MutableLiveData<String> = MutableLiveData()
        /**
         * Filled only when a profile arrives in onChanged, so photo taps before the first emission
         * are ignored by onClick.
         */
        private var profileId: String? = null

        @Inject
        lateinit var repo: ProfileDetailRepository

        /**
         * Lazy so the switchMap is built after init has injected repo; as a plain initializer
         * declared above init, it would read the lateinit before injection.
         */
        private val profileDataSource: LiveData<Profile> by lazy {
            profileIdLiveData.switchMap {
                repo.getProfileById(it)
            }
        }

        /**
         * Wires the card's listeners and setup once per holder, since these values do not change
         * between bound positions. Injection must come first so repo is ready.
         */
        init {
            InjectorHolder.getInjector().inject(this)
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.setup(activity, eventJourney, profileTypeConstants)
            binding.profileCard.setImageHeight(ZalvaraUtils.cardImageHeight)
            binding.profileCard.relationshipActionListener = relationshipListener
            binding.profileCard.iAstroCtaActionListener = astroCtaActionListener
            binding.profileCard.binding.ivProfile.setOnClickListener(this)
        }

        /**
         * Hides the left section (the card's photo layer) with an animation; nothing runs on completion.
         */
        override fun clearLeftSection() {
            val cardBinding = binding.profileCard.binding
            AnimationHelper.hideViews(
                cardBinding.flPhotoLayer
            ) {

            }
        }

        /**
         * With true, attaches a zoom animator to the profile photo and tracks an event after each
         * animation ends. With false, releases any zoom on the photo and ignores any exception the
         * release throws.
         */
        private fun setZoomImage(zoomImage: Boolean) {
            if (zoomImage) {
                val zoomBuilder = ZoomAnimator.Builder(activity)
                zoomBuilder.target(binding.profileCard.binding.ivProfile)
                    .closeOnTap(false)
                    .showBackground(true)
                    .interpolator(LinearInterpolator())
                    .onClick(::onZoomClick)
                    .callback(object : ZoomAnimationCallback {
                        override fun onAnimationStart(drawerView: View?) {
                        }

                        override fun onAnimationEnd(drawerView: View?) {
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                zoomBuilder.start()


            } else {
                try {
                    ZoomAnimator.release(binding.profileCard.binding.ivProfile)
                } catch (e: Exception) {
                }

            }
        }

        /**
         * Routes taps on the zoom view to the same open-profile handler as a plain photo tap.
         */
        private fun onZoomClick(v: View) {
            onClick(binding.profileCard.binding.ivProfile)
        }

        /**
         * Called from onViewRecycled. It clears the photo, then releases zoom, and unlike
         * setZoomImage it reports a failed release to Crashlytics.
         */
        fun releaseImage() {
            binding.profileCard.clearPhoto()
            try {
                ZoomAnimator.release(binding.profileCard.binding.ivProfile)
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        /**
         * Null emissions are ignored. RV-gated profiles get no zoom.
         */
        override fun onChanged(t: Profile?) {
            t?.let {
                profileId = it.id
                binding.profileCard.setProfile(it)
                binding.setJustJoined(it.relationshipActions.just_joined)
                binding.setBorderType(it.other.borderType)
                binding.setMembershipTag(it.account.membershipTag)
                // Zoom is on only when the profile is not RV-gated and its photo count is shown.
                // For example, a gated profile, or one with shouldShowPhotoCount false, gets
                // setZoomImage(false), and any earlier zoom is released.
                setZoomImage(!it.profileFlags.isRvGated() && it.photoDetails.shouldShowPhotoCount)

            }
        }

        /**
         * Uses the id from the last emitted profile, not the bound ProfileId, so it opens
         * whichever profile the card currently shows.
         */
        override fun onClick(v: View) {
            profileId?.let {
                profileClickListener.openProfile(
                    binding.profileCard,
                    it,
                    adapterPosition,
                    profileTypeConstants
                )
            }

        }

        /**
         * observeForever ignores lifecycle, so the matching removeObserver in onViewDetached is
         * what stops updates to an off-screen holder.
         */
        override fun onViewAttached() {
            binding.profileCard.startObserving()
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            binding.profileCard.stopObserving()
            profileDataSource.removeObserver(this)
        }

        /**
         * postValue delivers on the main thread later, so several quick setData calls may collapse
         * to the last id. The card fields are set at once, while the profile content updates when
         * the repository emits.
         */
        override fun setData(data: ProfileId) {
            binding.profileCard.profileClickListener = profileClickListener
            binding.profileCard.viewAdapterPosition = adapterPosition
            binding.profileCard.profileTypeConstants = profileTypeConstants
            profileIdLiveData.postValue(data.id)
        }
    }
}
