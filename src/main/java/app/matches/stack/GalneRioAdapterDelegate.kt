/*
 * Shows ProfileId list items as swipeable profile cards, with one view holder per card that loads
 * its profile through an injected repository. setData posts the id into a MutableLiveData, and the
 * holder maps that value through repo.getProfile. onViewAttached starts observing the result, and
 * onViewDetached stops, so onChanged binds the profile to the card and layout only while the view
 * is attached. Overlay, swipe, rewind and premium events from the card stack are passed to the
 * card's show and notify methods. The delegate's callback properties are read when each holder is
 * created.
 */
package app.matches.stack

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GalneRioItemBinding
import app.di3.InjectorHolder
import app.matches.adapters.ProfileClickListener
import astrocta.AstroCtaActionListener
import app.matches.attach.ViewAttachListener
import app.matches.cards.CardStackEventListener
import premiumdata.PremiumExhaustedData
import app.matches.stack2.OverlayListener
import app.matches.stack2.ProfileAction
import profiledetail.ProfileDetailRepository
import app.tracking2.EventJourney
import app.ui.model.ListItem
import app.zoom.ZoomAnimationCallback
import app.zoom.ZoomAnimator
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yuyakaido.android.cardstackview.Direction
import javax.inject.Inject

/**
 * Adapter delegate that renders [ProfileId] items as swipeable stack profile cards.
 */
class GalneRioAdapterDelegate(
    private val activity: Activity,
    private val eventJourneyProvider: () -> EventJourney,
    private val profileTypeConstants: ProfileTypeConstants,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val profileClickListener: ProfileClickListener,
    private val isUnifyingMatchesParadigmExpApplied: Boolean
) : AdapterDelegate<List<ListItem>>() {

    // Stack card action callback
    var onCardActionListener: ((ProfileAction) -> Unit)? = null

    // Open album view callback
    var openAlbumViewListener: ((Bundle) -> Unit)? = null

    // Astro CTA action callback
    var astroCtaAction: AstroCtaActionListener? = null

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GalneRioViewHolder(
            GalneRioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * This delegate takes only positions holding a ProfileId, so the casts in onBindViewHolder
     * depend on this check.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ProfileId

    /**
     * Payloads are ignored, so every bind, including a partial rebind, runs a full setData with
     * the same holder.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as GalneRioViewHolder).setData(items[position] as ProfileId)
    }

    /**
     * The holder is inner so it can read the delegate's constructor values and callback
     * properties.
     */
    inner class GalneRioViewHolder(
        private val binding: GalneRioItemBinding
    ) : RecyclerView.ViewHolder(binding.root), Observer<Profile?>,
        IViewHolder<ProfileId>, CardStackEventListener, OverlayListener, View.OnClickListener,
        ViewAttachListener {

        /**
         * The injector in init fills this field, and it must be set before setData or the mapped
         * data source use it.
         */
        @Inject
        lateinit var repo: ProfileDetailRepository

        /**
         * This stays unset until the first setData, so logging methods that read profileId.id
         * earlier would throw; onClick checks isInitialized for that case.
         */
        lateinit var profileId: ProfileId
        /**
         * Each posted id makes the mapped source below load that profile while it has an observer.
         */
        private val profileLiveData: MutableLiveData<String> = MutableLiveData()
        /**
         * The map lambda calls repo.getProfile for each new id, and the lazy delegate builds the
         * mapping on first use after injection.
         */
        private val profileDataSource: LiveData<Profile?> by lazy {
            profileLiveData.map { repo.getProfile(it) }
        }
        private val logTag = "ProfileGalneRioDele"

        init {
            // Injection comes first because the repository is needed by setData and the data
            // source.
            InjectorHolder.getInjector().injectStackProfileCardViewHolder(this)

            binding.profileCard.profileCardActionListener = parentActionListener

            // These listeners are copied once, so setting the delegate's properties after a holder
            // exists does not reach that holder's card.
            binding.profileCard.onCardActionListener = onCardActionListener
            binding.profileCard.openAlbumViewListener = openAlbumViewListener

            binding.profileCard.setUp(activity, eventJourneyProvider(), profileTypeConstants)

            // Taps on the card container go to onClick, which opens the profile.
            binding.profileCard.binding.cardContainer.setOnClickListener(this)

            //astro cta action
            binding.profileCard.iAstroCtaAction = astroCtaAction

        }

        override fun hideOverlay() {
            Log.d(logTag, "hideOverlay: ${profileId.id}")
            binding.profileCard.onCardCanceled()
        }

        /**
         * The library Direction is turned into the app's Direction by its enum name, so both enums
         * must share the same names or valueOf throws. A null direction draws no overlay.
         */
        override fun showOverlayBasedOnDirection(direction: Direction?, ratio: Float) {
            Log.d(logTag, "showOverlayBasedOnDirection: ${direction} ${ratio} ${profileId.id}")

            direction?.let {
                binding.profileCard
                    .updateSwipeOverlay(
                        com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction.valueOf(
                            it.name
                        ),
                        ratio
                    )
            }

        }

        override fun connect() {
            binding.profileCard.showConnectOverlay()
        }

        override fun accept() {
            binding.profileCard.showAcceptOverlay()
        }

        override fun block() {
            binding.profileCard.showBlockOverlay()
        }

        override fun report() {
            binding.profileCard.showReportOverlay()
        }

        override fun notNow() {
            binding.profileCard.showNotNowOverlay()
        }

        override fun decline() {
            binding.profileCard.showDeclineOverlay()
        }

        override fun undo() {
            binding.profileCard.showUndoOverlay()
        }

        override fun onPremiumExhausted(premiumExhaustedData: PremiumExhaustedData) {
            binding.profileCard.notifyAlneLixExhausted(premiumExhaustedData)
        }

        override fun onCardRewound() {
            Log.d(logTag, "onCardRewound: ${profileId.id}")
            binding.profileCard.onCardRewound()
        }

        override fun alneLix() {
            binding.profileCard.showAlneLixOverlay()
        }

        /**
         * Each listed Overlay value calls its matching show method, and any other value does
         * nothing.
         */
        override fun onOverlayChanged(overlay: Overlay) {
            when (overlay) {
                Overlay.Connect -> connect()
                Overlay.AlneLix -> alneLix()
                Overlay.Accept -> accept()
                Overlay.NotNow -> notNow()
                Overlay.Report -> report()
                Overlay.Block -> block()
                Overlay.Undo -> undo()
                Overlay.Decline -> decline()
                else -> {}
            }
        }

        override fun onClick(v: View?) {
            // A click that arrives before the first bind is ignored instead of failing on the
            // unset profileId.
            if (::profileId.isInitialized) {
                profileClickListener.openProfile(
                    binding.profileCard, //view
                    profileId.id, //ProfileID
                    adapterPosition,
                    profileTypeConstants //Constants
                )
            }
        }

        override fun setData(data: ProfileId) {
            profileId = data
            // Only daily recommendation cards are marked viewed, and this happens on every bind,
            // including rebinds of the same id.
            if (profileTypeConstants == ProfileTypeConstants.daily_recommendations) {
                repo.markProfileViewed(data.id)
            }
            // The card keeps the position from this bind, so it can be out of date if items move
            // without a rebind.
            binding.profileCard.viewAdapterPosition = adapterPosition
            binding.profileCard.profileTypeConstants = profileTypeConstants

            // postValue delivers on the main thread later, so fast rebinds can merge and only the
            // last id gets loaded.
            profileLiveData.postValue(data.id)
        }

        override fun onViewAttached() {
            binding.profileCard.startObserving()

            // observeForever is not tied to a lifecycle, so the matching removeObserver in
            // onViewDetached is needed or the holder keeps getting profile updates after it leaves
            // the screen.
            profileDataSource.observeForever(this)
        }

        /**
         * Binds the loaded profile to the card and, unless the profile is gated, to the item layout.
         *
         * @param profile is the fetched profile data object.
         */
        override fun onChanged(profile: Profile?) {

            // A null profile leaves the card showing whatever it was last bound to.
            profile?.let {

                binding.profileCard.setProfile(profile)

                binding.setMembershipTag(profile.account.membershipTag)
                binding.setJustJoined(profile.relationshipActions.just_joined)
                binding.setBorderType(profile.other.borderType)
                binding.setUnifyingParadigm(isUnifyingMatchesParadigmExpApplied)

                // Gated profiles stop here with zooming removed.
                if (profile.profileFlags.isRvGated()) {
                    toggleZoomImage(false)
                    return@let
                }

                // For a non-gated profile, zoom is set up only when shouldShowPhotoCount is true,
                // and otherwise it is reset.
                toggleZoomImage(profile.photoDetails.shouldShowPhotoCount)

            }
        }

        // Registers zooming on the card container, or removes it when zooming is not wanted
        private fun toggleZoomImage(zoomimage: Boolean) {
            // A new builder is set up on each bind that enables zoom. Dragging is off, and the
            // view restores itself after zooming.
            if (zoomimage) {
                val zoomBuilder = ZoomAnimator.Builder(activity)
                zoomBuilder.target(binding.profileCard.binding.cardContainer)
                    .setDragEnabled(false)
                    .setAutoRestore(true)
                    .setInterpolator(LinearInterpolator())
                    .setOnTapListener { view -> onZoomViewClick(view) }
                    .setCallback(object : ZoomAnimationCallback {
                        override fun onZoomStart(v: View?) {
                        }

                        override fun onZoomEnd(v: View?) {
                            // One tracking event is sent each time a zoom gesture ends.
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                zoomBuilder.start()
            } else {
                // Reset may be called on a container that never had zoom set up, so any exception
                // is recorded to Crashlytics and not rethrown.
                try {
                    ZoomAnimator.reset(binding.profileCard.binding.cardContainer)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        private fun onZoomViewClick(view: View) {
            // A tap on the zoomable view is sent to the same profile-open path as a normal click,
            // so zoom handling does not swallow the tap.
            onClick(binding.profileCard.binding.cardContainer)
        }

        override fun onViewDetached() {
            binding.profileCard.stopObserving()

            // Removing this holder as observer stops profile updates until the view is attached
            // again.
            profileDataSource.removeObserver(this)
        }
    }
}
