/*
 * Renders one profile as a ConstraintLayout card backed by a ProfileCardViewModel, and turns the
 * view model's one-off actions into dialogs, tooltips, bottom sheets, photo overlays and screen
 * launches. The host calls bind (or init) first to hand over the activity, the EventJourney and an
 * optional nudge listener, then setProfile, which pushes the profile into the card view model and
 * the RelationshipViewModel. While attached, the card observes three view-model streams. Full
 * profile states rebind the data-binding variables and status messages, photo-request states swap
 * the overlay on the photo, and CardActions go to profileCardActionListener before the card's own
 * handling. The Activity is held only weakly, so every step that needs it silently does nothing
 * once it is gone.
 */
package com.zalvara.android.feature.profile.card.v2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import databinding.PhotoPlaceholderBinding
import databinding.PhotoRequestBannerBinding
import databinding.PhotoRequestSentBinding
import databinding.PremiumPhotoBinding
import databinding.ProfileCardV2Binding
import databinding.StatusMessageBinding
import app.di3.InjectorHolder
import foc.FocUseCase
import albumgamification.AlbumGamificationFragmentSelector
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.tracking2.EventJourney
import photoload.PhotoLoadListener
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeListener
import app.feature.nudge.NudgeOnBoardingCoordinator
import onlinestatus.OnlineStatusAnimator
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import app.profile.state2.ActionStateListener as ActionListener
import app.profile.state2.AlbumPremiumV2State
import app.profile.state2.ProfileOptionsVisiblityState as AvailabilityState
import com.zalvara.android.feature.profile.card.CardAction
import app.profile.state2.ChatScreenState
import app.profile.state2.NoOpState as ClearBannerState
import app.profile.state2.NotBlockedState as NoPhotoOverlayState
import app.profile.state2.FullScreenImageState as OpenAlbumState
import app.profile.state2.PhotoAlbumPremiumState
import app.profile.state2.PhotoComingSoonState
import app.profile.state2.PhotoRequestState as PhotoNotAddedState
import app.profile.state2.PhotoRequestSentState
import app.profile.state2.PhotoRequestSuccessState
import app.profile.state2.PhotoState as PhotoRequestViewState
import app.profile.state2.PhotoVisibleOnAcceptState
import app.profile.state2.PhotoVisibleToPremiumState
import app.profile.state2.ProfileCardViewModel
import app.profile.state2.SealedStateBase as ProfileViewState
import app.profile.state2.SetNewProfileState as SetProfileState
import app.profile.state2.ShowAddPhotoFirstState
import app.profile.state2.ShowAlbumGamificationState
import app.profile.state2.ErrorState as ShowAlertState
import app.profile.state2.PhotoRequestSuccessState as ShowAlertWithCallbackState
import app.profile.state2.MaskedLayerState as ShowPhotoRequestBannerState
import app.profile.state2.ProfilePopupOptionsState as ShowProfileOptionsState
import app.profile.state2.ShowReportMisuseScreen
import app.profile.state2.ShowVerificationPopupState
import app.profile.state2.ShowYouAndThemState
import app.profile.state2.UpdateProfileState
import app.relationship.state.RelationshipViewModel
import reportmisuse.OkListener
import app.tallelix.ReportMisuseAnalytics
import app.dialog.ReportMisuseDialogs
import app.tallelix.ReportMisuseInput
import app.relationship.RelationshipRepository2
import app.relationship.cta3.SceneLayouts
import app.dialog.YouAndMeDialog as YouAndThemDialog

class ProfileDetailsDrCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PhotoLoadListener {

    /**
     * Declared above the init block, so it exists before inflation and injection run; the
     * observers declared after init are still created before onAttachedToWindow can register them.
     */
    private val stateObserver = Observer<ProfileViewState> { onViewStateChanged(it) }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding and the
     * injected fields are assigned here, before the initializers below run. An injected field must
     * stay lateinit with no initializer: one given an initializer below this block would overwrite
     * the injected value.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * Takes the view model's route stream; onPhotoRequestChanged drops nulls and any state equal
     * to the one already shown.
     */
    private val photoRequestStateObserver = Observer<PhotoRequestViewState?> { onPhotoRequestChanged(it) }
    /**
     * Takes one-off CardActions; onStateChanged handles each non-null one and then calls
     * viewModel.clearState.
     */
    private val actionObserver = Observer<CardAction?> { onStateChanged(it) }
    /**
     * When set, it sees every CardAction first, and returning true from onActionStateReceived
     * skips the card's own handling in handleAction.
     */
    var profileCardActionListener: ActionListener<CardAction>? = null

    @Inject
    lateinit var viewModel: ProfileCardViewModel

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    /**
     * Assigned only by setProfile. Menu actions, named overlays, album launches and nudges read
     * it, so any of them firing before the first setProfile throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentProfile: Profile

    /**
     * Assigned in bind; setProfile builds a MetaKey from it, so bind must run before setProfile.
     */
    lateinit var eventJourney: EventJourney

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var repo: RelationshipRepository2

    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    /**
     * The last photo-request state applied to the overlay; onPhotoRequestChanged compares against
     * it to skip repeats.
     */
    var currentPhotoRequestViewState: PhotoRequestViewState? = null

    lateinit var binding: ProfileCardV2Binding

    /**
     * Pulse animator for the online indicator; updateOnlineStatus creates it on demand, and both
     * updateOnlineStatus and onDetachedFromWindow release it.
     */
    var anim: ValueAnimator? = null
    /**
     * Held weakly so the card does not keep the activity alive; each user calls get() and does
     * nothing when it returns null.
     */
    private var activityRef: WeakReference<Activity>? = null

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    /**
     * Passed to the options bottom sheet; the chosen action string is routed through
     * handleMenuAction.
     */
    val menuListener: (String) -> Unit = { action -> handleMenuAction(action) }

    /**
     * Set in bind only when the fragment passed there implements NudgeListener; sendNudgeEvent
     * forwards nudge callbacks to it.
     */
    private var profileListener: NudgeListener? = null

    private var initialized: Boolean = false

    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    /**
     * Only full-profile and diff states are handled; others fall through. The profile fields are
     * cast to Profile, so a state carrying another type throws ClassCastException here.
     */
    private fun onViewStateChanged(state: ProfileViewState) {
        when (state) {
            is SetProfileState -> {
                setVariables(state.profile as Profile)
            }
            is UpdateProfileState -> {
                updateProfileDiff(state.oldProfile as Profile, state.profile as Profile)
            }
            else -> {
            }
        }
    }

    /**
     * Runs for ClearBannerState: removes the banner added by showPhotoRequestBanner and collapses
     * the container.
     */
    private fun clearBannerContainer() {
        binding.bannerContainer.run {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Called before a status message is chosen, so a message from an earlier profile state does
     * not stay when the new state no longer calls for one.
     */
    private fun clearGuidelineViews() {
        binding.invitationStatusContainer.removeAllViews()
        binding.restrictedStatusContainer.removeAllViews()
        binding.invitationStatusContainer.visibility = View.GONE
        binding.restrictedStatusContainer.visibility = View.GONE
        setGuidelineLayoutParams(90)
    }

    /**
     * Runs only for NoPhotoOverlayState; every other photo state replaces the overlay through
     * Scene.enter instead.
     */
    private fun clearPhotoContainer() {
        binding.photoOverlayContainer.run {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Cancel just dismisses; the positive button turns the map into a Bundle and opens the photo
     * screen with it.
     */
    private fun showAddPhotoDialog(title: String?, msg: String, data: Map<String, Any?>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openPhotoActivity(
                    data.toBundle()
                )
            }
            .show()
    }

    private fun openPhotoActivity(data: Bundle) {
        // Starts from the weakly held activity, not the view context, so nothing opens once that
        // activity has been collected.
        val context = activityRef?.get() ?: return
        Intent(context, MemberPhotoActivity::class.java).apply {
            putExtras(data)
        }.also {
            context.startActivity(it)
        }
    }

    /**
     * Starts from the view's own context, so unlike the photo screen this does not depend on
     * activityRef.
     */
    private fun openPrivateChat(data: Map<String, Any?>) {
        Intent(context, PrivateChatActivity::class.java).apply {
            putExtras(data.toBundle())
        }.also {
            context.startActivity(it)
        }
    }

    private fun onPhotoRequestChanged(state: PhotoRequestViewState?) {
        // LiveData hands a newly registered observer its current value. Without the equality
        // check, each reattach would rebuild the same overlay.
        if (state == null || state == currentPhotoRequestViewState) return

        when (state) {
            is PhotoNotAddedState -> {
                showPhotoNotAdded(state.isMale)
            }

            is PhotoVisibleOnAcceptState -> {
                showPhotoRequestSentToMember(state.isMale)
            }

            is PhotoVisibleToPremiumState -> {
                showVisibleToPremium(state.isMale, state.data)
            }

            is PhotoComingSoonState -> {
                showPhotoComingSoon(state.isMale)
            }

            is PhotoRequestSentState -> {
                showPhotoRequestSent(state.isMale)
            }

            else -> {
                // Compared by equality with the NoPhotoOverlayState value. Any other unmatched
                // state leaves the overlay as it is, but is still recorded below.
                if (state == NoPhotoOverlayState) {
                    clearPhotoContainer()
                }
            }
        }

        // Recorded after the UI change, unmatched states included, so the next identical delivery
        // is ignored.
        currentPhotoRequestViewState = state
    }

    private fun onStateChanged(state: CardAction?) {
        // Null actions are skipped; a non-null one is handled once and then the view model's state
        // is cleared.
        if (state != null) {
            handleAction(state)
            viewModel.clearState()
        }
    }

    private fun setupFreeAccess() {
        // The same flag sets the binding variable and decides whether the tooltip click listener
        // is attached; the listener is added only when eligible.
        val eligible = viewModel.shouldShowPremiumUpsell()
        binding.setShowFreeAccess(eligible)
        if (eligible) {
            binding.btnFreeAccess.setOnClickListener {
                showFreeAccessTip(context, binding.btnFreeAccess)
            }
        }
    }

    private fun updateBadgeState() {
        // The returned pair's first value drives the primary badge and its second the secondary
        // badge.
        viewModel.getContactStatusFlags().apply {
            binding.setShowPrimaryBadge(first)
            binding.setShowSecondaryBadge(second)
        }
    }

    private fun showFreeAccessTip(context: Context, btn: View) {
        // The tip text is set before the balloon is shown. btn is cast to CheckBox for dismiss
        // handling, so the view passed must be a CheckBox.
        val balloon = BalloonUtils.getCustomBalloonForFreeAccessTop(context)
        setFreeAccessTipText(
            context,
            balloon
        )
        balloon.showAlignTop(btn)
        SceneLayouts.handleTooltipDismiss(context, balloon, btn as CheckBox)
    }

    private fun setFreeAccessTipText(context: Context, balloon: Balloon) {
        val tipTxt =
            balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        // A male member gets the text about contacting her; anyone else gets the text about
        // contacting him.
        if (getGender() == GenderEnum.MALE) {
            tipTxt.text =
                context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
        } else {
            tipTxt.text =
                context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
        }
    }

    private fun getGender(): GenderEnum {
        // Only a stored gender equal to MALE's toString(), ignoring case, gives MALE; any other
        // value, for example Female, gives FEMALE.
        val gender = preferenceHelper.memberInfo.gender
        val male = GenderEnum.MALE
        return if (!gender.equals(male.toString(), ignoreCase = true)) GenderEnum.FEMALE else male
    }

    private fun onInitialized() {
    }

    private fun sendNudgeEvent(event: String) {
        // Needs a live AppCompatActivity for its fragment manager; otherwise the nudge is dropped
        // without any effect.
        val activity = activityRef?.get() ?: return
        if (activity !is AppCompatActivity) return

        val eventJourney = eventJourney
        // When the journey has no profile type, the nudge is tagged daily_recommendations. The
        // completion lambda reaches profileListener only if bind received a NudgeListener.
        nudgeOnBoardingLauncher.showNudge(
            activity.supportFragmentManager,
            NudgeLaunchData(
                currentProfile.id,
                event,
                eventJourney.getProfileTypeConstants() ?: ProfileTypeConstants.daily_recommendations,
                ScreenType.FullProfileView,
                eventJourney
            ),
            activity,
            { profileListener?.onNudgeAction() }
        )
    }

    private fun onVerificationBadgeClicked() {
        // Both verification balloons call this when tapped, sending the verification-badge nudge.
        sendNudgeEvent("profile_verification_badge")
    }

    /**
     * Must run before setProfile and before any action that needs the activity. A null activity
     * keeps any earlier reference instead of clearing it. The journey is stored on the view model
     * and locally, and binding.setListener lets the layout call back into this card.
     */
    fun bind(activity: Activity?, eventJourney: EventJourney, listener: Fragment) {
        binding.setListener(this)
        if (activity != null) {
            this.activityRef = WeakReference<Activity>(activity)
        }
        bindViewModel()
        this.viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney

        if (listener is NudgeListener) {
            this.profileListener = listener
        }
    }

    /** The profile page's bind: the same wiring, with the page as the nudge listener when it is one. */
    fun init(activity: Activity?, eventJourney: EventJourney, page: BaseProfileDetailFragment2) = bind(activity, eventJourney, page)

    /** The profile page's setProfile: the card's view model gets the page's profile type. */
    fun setProfile(profile: Profile, profileType: ProfileTypeConstants) {
        // Order matters: setProfile(profile) forces daily_recommendations, and the given type then
        // overwrites it. Swapping the two lines would lose the caller's type.
        setProfile(profile)
        viewModel.setProfileType(profileType)
    }

    /** Set by the profile page, which opens the album itself: the card hands it the album's extras. */
    private var openAlbumViewListener: ((Bundle) -> Unit)? = null

    /**
     * Once set, openAlbum hands the album extras to this callback and does not start AlbumActivity
     * itself.
     */
    fun setOpenAlbumViewListener(listener: (Bundle) -> Unit) {
        openAlbumViewListener = listener
    }

    fun setAvailabilityVisible(available: Boolean) {
        // Also reached through AvailabilityState in handleAction.
        binding.availabilityIndicator.visibility = if (available) VISIBLE else GONE
    }

    /**
     * observeForever ignores lifecycles, so these streams feed the card until the matching
     * removals in onDetachedFromWindow. Only those removals stop updates reaching a detached card.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.run {
            getUiState().observeForever(stateObserver)
            observeRoute().observeForever(photoRequestStateObserver)
            observeState().observeForever(actionObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.run {
            getUiState().removeObserver(stateObserver)
            observeRoute().removeObserver(photoRequestStateObserver)
            observeState().removeObserver(actionObserver)
        }

        // The animator is stopped and dropped on detach so its update listener no longer touches
        // tvOnlinestatus; a later Online status builds a fresh one. Any exception is recorded and
        // printed instead of propagating.
        try {
            if (anim != null) {
                anim?.removeAllUpdateListeners()
                anim?.cancel()
                anim = null
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onError() {
        binding.progressBar.visibility = View.GONE
    }

    private fun injectDependencies() {
        // Asks the app injector to fill the @Inject fields; init calls this right after inflation.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.progressBar.visibility = View.GONE
    }

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this card.
        binding = ProfileCardV2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setImageHeight(height: Int) {
        // Writes into the card's existing layout params. Those params must already exist, which
        // means the card must have a parent or explicitly set params.
        layoutParams.height = height
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Stores the profile, hands it to the card view model, resets the profile type to
     * daily_recommendations, and asks the relationship view model to update the profile's id under
     * a MetaKey built from the current journey.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.bindProfile(profile)
        viewModel.setProfileType(ProfileTypeConstants.daily_recommendations)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney))
    }

    private fun handleAction(state: CardAction) {
        // If no listener is set, or it returns false, the elvis falls through to the card's own
        // handling. For example, a listener returning true for OpenAlbumState means openAlbum
        // never runs. States with no branch, such as ShowReportMisuseScreen, take effect only when
        // the listener consumes them.
        profileCardActionListener
            ?.takeIf { it.onActionStateReceived(state) } // let the listener consume the state if it wants
            ?: when (state) {
                is ShowYouAndThemState ->
                    showYouAndThemDialog(state.gender, state.matches)

                is ShowVerificationPopupState ->
                    showVerificationBalloons(state.proofs)

                is OpenAlbumState ->
                    openAlbum(state.images)

                is ShowAlbumGamificationState ->
                    showGamificationAlbum(state.images)

                is PhotoAlbumPremiumState ->
                    showPhotoAlbumPremiumisation(state.images)

                is ShowProfileOptionsState ->
                    showOptionsSheet(state.options)

                is ShowPhotoRequestBannerState ->
                    showPhotoRequestBanner(state.data)

                is AvailabilityState ->
                    setAvailabilityVisible(state.available)

                is ShowAlertState ->
                    showAlert(state.title, state.msg)

                is ShowAlertWithCallbackState ->
                    showAlertWithCallback(state.title, state.msg) {
                        // Sent only when the alert's OK button is tapped.
                        sendNudgeEvent("photo_request")
                    }

                is ClearBannerState ->
                    clearBannerContainer()

                is ChatScreenState ->
                    openPrivateChat(state.data)

                is ShowAddPhotoFirstState ->
                    showAddPhotoDialog(state.title, state.msg, state.data)

                is AlbumPremiumV2State ->
                    showPhotoAlbumPremiumising(state.images, state.bannerType)

                else -> {}
            }
    }

    private fun bindViewModel() {
        // Gives the layout's binding expressions the view model; bind sets the journey on the view
        // model only after this.
        binding.setViewModel(viewModel)
        onInitialized()
    }

    private fun handleMenuAction(action: String) {
        // cancel, decline and remind go straight to the relationship view model. block opens a
        // confirmation dialog, and report becomes a ShowReportMisuseScreen action. Any other
        // string goes to viewModel.performAction.
        when (action) {
            "cancel" -> relationshipViewModel.cancel()
            "decline" -> relationshipViewModel.decline()
            "remind" -> relationshipViewModel.remind()
            "block" -> reportOrBlock()
            "report" -> {
                // Report params are built from the display name and routed through dispatchAction.
                dispatchAction(ReportMisuseAnalytics.getReportMisuseEventParams(ReportMisuseInput(currentProfile.basic.displayName)))
            }

            else -> viewModel.performAction(action)
        }
    }

    /**
     * Fills one line per call: indices 0 to 3 map to the four TextViews and higher indices are
     * skipped, so with five proofs the fifth never appears. Lines for missing indices keep their
     * layout state.
     */
    private fun bindVerificationProof(balloon: Balloon, index: Int, proofs: List<String>) {
        val root = balloon.getContentView()
        val line1 = root.findViewById<TextView>(R.id.tv_verification1)
        val line2 = root.findViewById<TextView>(R.id.tv_verification2)
        val line3 = root.findViewById<TextView>(R.id.tv_verification3)
        val line4 = root.findViewById<TextView>(R.id.tv_verification4)
        when (index) {
            0 -> {
                line1.text = proofs[index]
                line1.visibility = VISIBLE
            }

            1 -> {
                line2.text = proofs[index]
                line2.visibility = VISIBLE
            }

            2 -> {
                line3.text = proofs[index]
                line3.visibility = VISIBLE
            }

            3 -> {
                line4.text = proofs[index]
                line4.visibility = VISIBLE
            }
        }
    }


    private fun showVerificationBalloons(proofs: List<String>) {

        // Both balloons are built and filled, but only one is shown, chosen by where the name sits
        // on screen.
        val topBalloon = BalloonUtils.getCustomListBalloonForVerificationTop(context) { onVerificationBadgeClicked() }

        val bottomBalloon = BalloonUtils.getCustomListBalloonForVerificationBottom(context) { onVerificationBadgeClicked() }

        for (index in proofs.indices) {
            bindVerificationProof(topBalloon, index, proofs)
            bindVerificationProof(bottomBalloon, index, proofs)
        }
        // Index 0 is the x and index 1 the y of tvName on screen. A y of 120 against an app bar of
        // 168 picks the bottom balloon, while 400 picks the top one. The cast below needs the
        // card's context to be an Activity.
        val appBarNavViewLocation =
            BalloonUtils.getViewLocationCoordinates(binding.tvName)
        Utils.showLog("ProfileCardView2 X " + appBarNavViewLocation[0] + " Y " + appBarNavViewLocation[1])
        // Near the top of the screen the tooltip is shown below the badge instead of above it
        if (appBarNavViewLocation[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            bottomBalloon.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(
                context,
                bottomBalloon
            )
        } else {
            topBalloon.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(
                context,
                topBalloon
            )
        }
    }


    private fun dispatchAction(params: Map<String, String>) {
        // Routed through handleAction, so only profileCardActionListener can act on the report
        // screen state.
        handleAction(ShowReportMisuseScreen(currentProfile.id, params))
    }

    private fun updateOnlineStatus(status: ChatStatus) {
        // Online starts a pulse on tvOnlinestatus and reuses one animator across repeated Online
        // updates. Any other status draws the static indicator, with the offline look only for
        // Offline, and drops the animator so the next Online builds a new one.
        if (status == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(binding.tvOnlinestatus, dpToPx(2.0f))
            }
            toggleAnim(true)
        } else {
            OnlineStatusAnimator.showStaticStatus(binding.tvOnlinestatus, status == ChatStatus.Offline, dpToPx(2.0f))
            toggleAnim(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    private fun toggleAnim(start: Boolean) {
        if (start) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }

    /**
     * Rebinds a section only when it differs by equals from the previous profile. Card data and
     * photo details are always rebound, and badges, free access and status messages are always
     * recomputed. Unlike setVariables, this does not update the online status.
     */
    private fun updateProfileDiff(prevData: Profile, data: Profile) {
        if (prevData.verification != data.verification) {
            binding.setVerification(data.verification)
        }
        if (prevData.basic != data.basic) {
            binding.setBasic(data.basic)
        }
        if (prevData.chatDetails != data.chatDetails) {
            binding.setChatDetails(data.chatDetails)
        }
        if (prevData.briefInfo != data.briefInfo) {
            binding.setBriefInfo(data.briefInfo)
        }
        binding.setCardData(viewModel.isAlneLix())
        binding.setPhotoDetails(data.photoDetails)


        updateBadgeState()
        setupFreeAccess()
        clearGuidelineViews()
        // A hidden account wins over any contact status. Otherwise the status is uppercased, so
        // profile_declined matches PROFILE_DECLINED and shows showDeclinedByProfile. Unknown
        // statuses leave both status containers empty.
        when {
            isHidden(data) -> showHiddenProfile(
                data.basic.displayName,
                data.basic.isMale
            )

            else -> when (data.getContactStatus().uppercase()) {
                "MEMBER_CANCELLED" -> showCancelledInvitation()
                "PROFILE_CANCELLED" -> showCancelledByProfile(data.basic.isMale)
                "PROFILE_DECLINED" -> showDeclinedByProfile(data.basic.isMale)
                "MEMBER_DECLINED" -> showDeclinedInvitation(data.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    data.basic.displayName,
                    data.basic.isMale
                )

                "MEMBER_BLOCKED" -> showReportedOrBlocked(data.relationshipActions.is_reported)
                else -> {

                }
            }
        }



        // Runs after the status message. Scene.enter replaces the container's children, so when
        // ignored is true its text replaces any message already in invitationStatusContainer.
        showIgnored(data.relationshipActions.ignored, data.basic.isMale)
    }

    /**
     * Full bind for a new profile: every section is set unconditionally, the same status logic as
     * updateProfileDiff runs, and finally the online indicator is updated.
     */
    private fun setVariables(data: Profile) {
        binding.setVerification(data.verification)
        binding.setBasic(data.basic)
        binding.setChatDetails(data.chatDetails)
        binding.setBriefInfo(data.briefInfo)
        binding.setCardData(viewModel.isAlneLix())
        binding.setPhotoDetails(data.photoDetails)

        setupFreeAccess()
        updateBadgeState()

        clearGuidelineViews()
        when {
            isHidden(data) -> showHiddenProfile(
                data.basic.displayName,
                data.basic.isMale
            )

            else -> when (data.getContactStatus().uppercase()) {
                "MEMBER_CANCELLED" -> showCancelledInvitation()
                "PROFILE_DECLINED" -> showDeclinedByProfile(data.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledByProfile(data.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    data.basic.displayName,
                    data.basic.isMale
                )

                "MEMBER_BLOCKED" -> showReportedOrBlocked(data.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> {
                    showDeclinedInvitation(data.basic.isMale)
                }

                else -> {

                }
            }
        }



        showIgnored(data.relationshipActions.ignored, data.basic.isMale)


        // The ChatStatus from chatDetails.iconStatus() decides between the pulse and the static
        // indicator.
        updateOnlineStatus(data.chatDetails.iconStatus())
    }

    private fun onBannerClicked(btnBinding: PhotoRequestBannerBinding) {
        // Expands the banner's extra section on tap; nothing here collapses it again.
        btnBinding.expandedView.visibility = VISIBLE
    }

    private fun isHidden(data: Profile): Boolean {
        // Read from the account flag, independent of the contact status string.
        return data.account.hidden
    }

    private fun showHiddenProfile(name: String, isMale: Boolean) {
        // Goes into restrictedStatusContainer, not the invitation one. The message is inflated
        // unattached, with photoOverlayContainer only as its layout-params parent; Scene.enter
        // then clears the container and adds the new root.
        binding.restrictedStatusContainer.visibility = VISIBLE
        val inflate =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.tvMessage.text = if (isMale) {
            context.getString(R.string.he_has_hidden_profile, name)
        } else {
            context.getString(R.string.she_has_hidden_profile, name)
        }
        Scene(binding.restrictedStatusContainer, inflate.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * The flag is the profile's isMale value: true picks the his-invitation text.
     */
    private fun showDeclinedInvitation(boolean: Boolean) {
        binding.invitationStatusContainer.visibility = VISIBLE
        val inflate =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.tvMessage.text = if (boolean) {
            context.getString(R.string.you_declined_his_invitation)
        } else {
            context.getString(R.string.you_declined_her_invitation)
        }
        Scene(binding.invitationStatusContainer, inflate.root).enter()
    }

    /**
     * Does nothing when ignored is false, so the container keeps whatever status message the
     * caller placed there.
     */
    private fun showIgnored(ignored: Boolean, isMale: Boolean) {
        if (ignored) {
            binding.invitationStatusContainer.visibility = VISIBLE
            val inflate =
                StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
            inflate.tvMessage.setText(if (isMale) context.getString(R.string.member_ignored_him) else context.getString(R.string.member_ignored_her))
            Scene(binding.invitationStatusContainer, inflate.root).enter()
        }
    }


    /**
     * Like the other invitation messages, but also calls the guideline update, as the hidden,
     * declined-by-profile and blocked messages do.
     */
    private fun showCancelledByProfile(isMale: Boolean) {
        binding.invitationStatusContainer.visibility = VISIBLE
        val inflate =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.tvMessage.text = if (isMale) {
            context.getString(R.string.he_cancelled_his_invitation)
        } else {
            context.getString(R.string.she_cancelled_her_invitation)
        }
        Scene(binding.invitationStatusContainer, inflate.root).enter()
        setGuidelineLayoutParams(28)
    }

    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.invitationStatusContainer.visibility = VISIBLE
        val inflate =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.tvMessage.text = if (isMale) {
            context.getString(R.string.he_declined_your_invitation_to_connect)
        } else {
            context.getString(R.string.she_declined_your_invitation_to_connect)
        }
        Scene(binding.invitationStatusContainer, inflate.root).enter()
        setGuidelineLayoutParams(28)
    }

    private fun setGuidelineLayoutParams(dip: Int) {
    }

    /**
     * The dialog appears only while the activity is alive. Choosing report sends a
     * ShowReportMisuseScreen action with block params; otherwise the view model performs block
     * with those same params.
     */
    private fun reportOrBlock() {
        val profile: Profile = currentProfile
        object : OkListener {
            override fun onOk(reportMisuse: Boolean) {
                if (reportMisuse) {
                    dispatchAction(ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(currentProfile.basic.displayName)))
                } else {
                    viewModel.onProfileAction(
                        "block",
                        ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(profile.basic.displayName)),
                        null,
                        false,
                        ""
                    )
                }
            }
        }.let { listener ->
            activityRef?.get()?.let { activity ->
                ReportMisuseDialogs.createDialog(activity, null, listener, profile.basic.displayName).show()
            }
        }

    }

    /**
     * isReported picks the reported text over the blocked one; both belong to the MEMBER_BLOCKED
     * status.
     */
    private fun showReportedOrBlocked(isReported: Boolean) {
        binding.restrictedStatusContainer.visibility = VISIBLE
        val messageBinding =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        messageBinding.tvMessage.text = if (isReported) {
            context.getString(R.string.you_reported_this_profile)
        } else {
            context.getString(R.string.you_blocked_this_profile)
        }
        Scene(binding.restrictedStatusContainer, messageBinding.root).enter()
        setGuidelineLayoutParams(28)
    }

    private fun showCancelledInvitation() {
        binding.invitationStatusContainer.visibility = VISIBLE
        val inflate =
            StatusMessageBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.tvMessage.text = context.getString(R.string.you_cancelled_your_invitation)
        Scene(binding.invitationStatusContainer, inflate.root).enter()
    }

    /**
     * The banner binds the view model and the given map, and its container stays visible until
     * ClearBannerState clears it.
     */
    private fun showPhotoRequestBanner(data: Map<String, String>) {
        binding.bannerContainer.visibility = VISIBLE
        val inflate = PhotoRequestBannerBinding.inflate(LayoutInflater.from(context), binding.bannerContainer, false)
        inflate.setViewModel(viewModel)
        inflate.setData(data)
        inflate.root.setOnClickListener {
            onBannerClicked(inflate)
        }
        Scene(binding.bannerContainer, inflate.root).enter()
    }

    private fun showPhotoComingSoon(gender: Boolean) {
        binding.photoOverlayContainer.visibility = VISIBLE
        val inflate = PhotoPlaceholderBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.setIsMale(gender)
        inflate.setMessage(context.getString(R.string.photo_coming_soon))
        Scene(binding.photoOverlayContainer, inflate.root).enter()
    }

    /**
     * Only this placeholder variant shows btnRequestPhoto and gives its binding the view model.
     */
    private fun showPhotoNotAdded(gender: Boolean) {
        binding.photoOverlayContainer.visibility = VISIBLE
        val inflate = PhotoPlaceholderBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.setIsMale(gender)
        inflate.setMessage(context.getString(R.string.photo_not_added))
        inflate.btnRequestPhoto.visibility = VISIBLE
        inflate.setViewModel(viewModel)
        Scene(binding.photoOverlayContainer, inflate.root).enter()
    }

    /**
     * Placeholder with the gendered request-sent text and no request button.
     */
    private fun showPhotoRequestSent(gender: Boolean) {
        binding.photoOverlayContainer.visibility = VISIBLE
        val inflate = PhotoPlaceholderBinding.inflate(
            LayoutInflater.from(context),
            binding.photoOverlayContainer,
            false
        )
        inflate.setIsMale(gender)
        inflate.setMessage(
            if (gender) {
                context.getString(R.string.you_sent_him_photo_request)
            } else {
                context.getString(R.string.you_sent_her_photo_request)
            }
        )
        Scene(binding.photoOverlayContainer, inflate.root).enter()
    }

    /**
     * Uses the PhotoRequestSent layout: a true flag picks the _his string and false the _her one,
     * each formatted with the display name.
     */
    private fun showPhotoRequestSentToMember(gender: Boolean) {
        binding.photoOverlayContainer.visibility = VISIBLE
        val inflate =
            PhotoRequestSentBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.setMessage(
            (if (gender) {
                context.getString(
                    R.string.you_sent_her_photo_request_his,
                    currentProfile.basic.displayName
                )
            } else {
                context.getString(
                    R.string.you_sent_her_photo_request_her,
                    currentProfile.basic.displayName
                )
            })
        )
        Scene(binding.photoOverlayContainer, inflate.root).enter()
    }

    /**
     * Premium overlay: a gendered message with the display name, plus the view model and data map
     * for the layout's bindings.
     */
    private fun showVisibleToPremium(
        gender: Boolean,
        data: Map<String, String>
    ) {
        binding.photoOverlayContainer.visibility = VISIBLE
        val inflate =
            PremiumPhotoBinding.inflate(LayoutInflater.from(context), binding.photoOverlayContainer, false)
        inflate.setMessage(if (gender) {
            context.getString(
                R.string.visible_to_premium_matches_his,
                currentProfile.basic.displayName
            )
        } else {
            context.getString(
                R.string.visible_to_premium_matches_her,
                currentProfile.basic.displayName
            )
        })
        inflate.setViewModel(viewModel)
        inflate.setData(data)
        Scene(binding.photoOverlayContainer, inflate.root).enter()
    }

    /**
     * The album screens need a live AppCompatActivity; the name shown is firstName, falling back
     * to displayName when it is null.
     */
    private fun showGamificationAlbum(albumUrls: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                albumGamificationFragmentSelector.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    albumUrls
                )
            }
        }

    }

    private fun showPhotoAlbumPremiumisation(albumUrls: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisationFragmentSelector.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    albumUrls
                )
            }
        }
    }

    /**
     * bannerType is passed unchanged to the V2 launcher.
     */
    private fun showPhotoAlbumPremiumising(albumUrls: List<String>, bannerType: Boolean) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisingV2Launcher.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    albumUrls,
                    bannerType
                )
            }
        }
    }

    /**
     * One dismiss button labelled OK; the title may be null.
     */
    private fun showAlert(title: String?, text: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(text).setNegativeButton("OK", null)
            .show()
    }

    /**
     * A new sheet is made for each call; the chosen option comes back through menuListener.
     */
    private fun showOptionsSheet(options: List<ProfileMenu>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                ProfileOptionBottomSheet().let { sheet ->
                    sheet.showWithListener(
                        options,
                        it.supportFragmentManager,
                        listener = menuListener
                    )
                }
            }
        }
    }

    /**
     * With a listener set, the extras go to it and the method returns. Otherwise the same extras
     * go into an AlbumActivity intent, plus profile_type (falling back to daily_recommendations)
     * and the event journey.
     */
    private fun openAlbum(imageList: List<String>) {
        val cardMiniData = currentProfile.toMiniData()
        openAlbumViewListener?.let { listener ->
            listener(Bundle().apply {
                putStringArray("Image_array", imageList.toTypedArray())
                putString("event_loc", "photo-profile")
                putSerializable("cardMiniData", cardMiniData)
                putInt("tabSelectedCount", 0)
            })
            return
        }
        Intent(context, AlbumActivity::class.java).apply {
            putExtra("Image_array", imageList.toTypedArray())
            putExtra("event_loc", "photo-profile")
            putExtra("cardMiniData", cardMiniData)
            putExtra("tabSelectedCount", 0)
            putExtra(
                "profile_type",
                (eventJourney.profileType() ?: ProfileTypeConstants.daily_recommendations).toString()
            )
            BaseFragment.putEventJourney(this, eventJourney)
        }.also {
            // Started for result from the weakly held activity, with request code 2026 and a
            // scale-in transition; nothing happens if the activity is gone.
            activityRef?.get()?.apply {
                startActivityForResult(it, 2026)
                overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
            }
        }

    }

    /**
     * callback runs only when OK is tapped, not when the dialog is dismissed another way.
     */
    private fun showAlertWithCallback(title: String, text: String, callback: () -> Unit) {
        AlertDialog.Builder(context).setTitle(title).setMessage(text).setNegativeButton("OK") { _, _ ->
            callback()
        }
            .show()
    }

    /**
     * The dialog's callback sends the you_her_view nudge.
     */
    private fun showYouAndThemDialog(gender: String, matches: List<String>) {
        YouAndThemDialog(context, gender, matches) {
            sendNudgeEvent("you_her_view")
        }.show()
    }

}
