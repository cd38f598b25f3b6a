/*
 * A profile header card for the profile detail screen that draws a member's name, photo, badges
 * and relationship messages from a ProfileCardViewModel and turns the view model's one-shot
 * actions into dialogs, bottom sheets and screen launches. The host must assign viewModel, then
 * call bind (which stores the event journey, a weak activity reference and the page's optional
 * listeners), then call setProfile, because setProfile and most handlers read eventJourney. While
 * the card is attached it observes three LiveData streams. UI-state events either rebind every
 * section or apply only the sections that changed. Photo states swap placeholder panels, and
 * actions go first to profileCardActionListener and then to the local handlers. Detaching removes
 * the observers and stops the online pulse animator, and the photo-load callbacks toggle the
 * progress bar and refresh the view model once a profile is set.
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import astro.AstroLauncher
import astrocta.AstroCtaActionListener
import bindings.MaskedLayerBinding
import bindings.PhotoRequestSuccessBinding
import bindings.PhotoStatusBinding
import bindings.PhotoVisibleToPremiumBinding
import bindings.ProfileCardBinding
import bindings.ProfileMessageBinding
import bluetick.BlueTickDisclaimerConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.skydoves.balloon.Balloon
import app.di3.InjectorHolder
import foc.FocUseCase
import albumgamification.AlbumGamificationFragmentSelector
import photoload.PhotoLoadListener
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeListener
import app.feature.nudge.NudgeOnBoardingCoordinator
import onlinestatus.OnlineStatusAnimator
import profilepage.PageRepo
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import app.profile.state2.ActionStateListener
import app.profile.state2.AlbumPremiumV2State
import app.profile.state2.ChatScreenState
import app.profile.state2.ErrorState2
import app.profile.state2.FullScreenImageState
import app.profile.state2.MaskedLayerState
import app.profile.state2.NoOpState
import app.profile.state2.NotBlockedState
import app.profile.state2.PhotoAlbumPremiumState
import app.profile.state2.PhotoComingSoonState
import app.profile.state2.PhotoRequestSentState
import app.profile.state2.PhotoRequestState
import app.profile.state2.PhotoRequestSuccessState
import app.profile.state2.PhotoState
import app.profile.state2.PhotoVisibleOnAcceptState
import app.profile.state2.PhotoVisibleToPremiumState
import app.profile.state2.ProfileCardViewModel
import app.profile.state2.ProfileOptionsVisibilityState
import app.profile.state2.ProfilePopupOptionsState
import app.profile.state2.ProfileState
import app.profile.state2.SealedStateBase
import app.profile.state2.SetNewProfileState
import app.profile.state2.ShowAddPhotoFirstState
import app.profile.state2.ShowAlbumGamificationState
import app.profile.state2.ShowPhotoState
import app.profile.state2.ShowReportMisuseScreen
import app.profile.state2.ShowRvGatedLayer
import app.profile.state2.ShowVerificationPopupState
import app.profile.state2.ShowYouAndThemState
import app.profile.state2.UpdateProfileState
import app.relationship.state.ObviTroViewModel
import reportmisuse.OkListener
import app.tallelix.ReportMisuseInput
import app.tallelix.ReportMisuseAnalytics
import app.dialog.ReportMisuseDialogs
import app.relationship.RelationshipRepository2
import app.tracking2.EventJourney
import app.dialog.YouAndMeDialog as YouHerViewDialog

/**
 * Implements PhotoLoadListener so the image loader can report start, success and error back to the
 * card, which uses them to drive the progress indicator and a view model refresh.
 */
class ProfileDetailsCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PhotoLoadListener {

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    /**
     * Compared only against ExperimentBucket.B in setupAstroChip; any other bucket hides the astro
     * chip even when the horoscope allows it.
     */
    @Inject
    lateinit var astroRevampExperiment: ExperimentBucket

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    /**
     * Receives the profile id in setProfile and carries out the cancel, decline and remind menu
     * actions directly, bypassing the card view model.
     */
    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var repo: RelationshipRepository2

    @Inject
    lateinit var focUsecase: FocUseCase

    /**
     * Together with the stored verification details, decides whether the blue tick badge and
     * balloon replace the plain verification list; see isBlueTickEnabled.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Used in this class only to send tracking events for blue tick taps.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    /**
     * Inflated in init and attached to this layout, so every other member can rely on it being
     * set.
     */
    lateinit var binding: ProfileCardBinding

    /**
     * Receives the bundle built by openAlbumView; when it is null, a full-screen image request has
     * no effect.
     */
    var openAlbumViewListener: ((it: Bundle) -> Unit)? = null

    /**
     * Gets the first chance at every action in handleCardAction; returning true stops the card
     * from handling that action itself.
     */
    var profileCardActionListener: ActionStateListener<ProfileState>? = null

    private var pageRepo: PageRepo? = null

    /**
     * Recreated with a Main dispatcher and a SupervisorJob on each attach, and cancelled when the
     * window visibility becomes GONE.
     */
    lateinit var scope: CoroutineScope

    /**
     * Must be assigned by the host before bind and before the view is attached, since both read it
     * and it is lateinit.
     */
    lateinit var viewModel: ProfileCardViewModel

    /**
     * Set in bind; setProfile, the astro launch and the nudges read it, so calling them before
     * bind throws an uninitialized-property error.
     */
    lateinit var eventJourney: EventJourney

    /**
     * Pulse animator for the online dot, created only when the member is online and discarded when
     * not online or on detach, so a later online state builds a fresh one.
     */
    var anim: ValueAnimator? = null

    private var initialized: Boolean = false

    /**
     * Set by setProfile. The photo-load callbacks check isInitialized before refreshing because
     * image loading can finish before a profile is assigned.
     */
    lateinit var currentProfile: Profile

    /**
     * Read by updateAvailability, where self_profile_preview always hides the availability row.
     */
    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * Held weakly so the card does not keep a finished activity alive; handlers that need it do
     * nothing once it has been collected.
     */
    private var activityReference: WeakReference<Activity>? = null

    /**
     * Set in bind only when the page implements NudgeListener; otherwise it stays null and a
     * successful nudge connection notifies no one.
     */
    private var nudgeListener: NudgeListener? = null

    private var astroCtaActionListener: AstroCtaActionListener? = null

    /**
     * Last photo state drawn; photoRequestObserver ignores an emission equal to it, so re-emitting
     * the same state does not inflate the panel again.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    /**
     * Shows the chip only when horoscope.show_astro is true and the astro experiment is in bucket
     * B. A null horoscope counts as false, so show_astro = true with bucket A still ends in GONE.
     */
    private fun setupAstroChip(profile: Profile) {
        val showAstro = profile.horoscope?.show_astro == true
        if (showAstro) {
            if (astroRevampExperiment == ExperimentBucket.B) {
                binding.llAstroChip.visibility = View.VISIBLE
                binding.llAstroChip.setOnClickListener { onAstroChipClicked(profile) }
            } else {
                binding.llAstroChip.visibility = View.GONE
            }
        } else {
            binding.llAstroChip.visibility = View.GONE
        }
    }

    /**
     * Ignores rapid repeat taps. The view's context must be an AppCompatActivity because the
     * launcher needs its fragment manager and the cast throws otherwise.
     */
    private fun onAstroChipClicked(profile: Profile) {
        if (ZalvaraUtils.isDoubleClicked()) return

        iAstroLauncher.launchAstro(
            eventJourney,
            profile.id,
            AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
            astroCtaActionListener,
            (context as AppCompatActivity).supportFragmentManager,
        )
    }

    /**
     * Inflation runs before injection, and both run in the constructor, so the binding and the
     * injected fields exist before the host can call bind.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun inflateBinding() {
        binding = ProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Run for NoOpState to drop any masked overlay that showMaskedLayer added.
     */
    private fun clearMaskedLayer() {
        binding.flMaskedLayer.removeAllViews()
        binding.flMaskedLayer.visibility = View.GONE
    }

    /**
     * Fills and reveals only the tooltip row that matches index, for indexes 0 to 3; any other
     * index changes nothing. The caller runs it once per proof, so a list of two proofs reveals
     * rows 1 and 2 and leaves rows 3 and 4 as the layout set them.
     */
    private fun bindVerificationProof(tooltip: Balloon, index: Int, verificationList: List<String>) {
        val layoutTooltip = tooltip.getContentView()
        val txtVerification1 = layoutTooltip.findViewById<TextView>(R.id.tv_verification1)
        val txtVerification2 = layoutTooltip.findViewById<TextView>(R.id.tv_verification2)
        val txtVerification3 = layoutTooltip.findViewById<TextView>(R.id.tv_verification3)
        val txtVerification4 = layoutTooltip.findViewById<TextView>(R.id.tv_verification4)

        when (index) {
            0 -> {
                txtVerification1.text = verificationList[0]
                txtVerification1.visibility = View.VISIBLE
            }
            1 -> {
                txtVerification2.text = verificationList[1]
                txtVerification2.visibility = View.VISIBLE
            }
            2 -> {
                txtVerification3.text = verificationList[2]
                txtVerification3.visibility = View.VISIBLE
            }
            3 -> {
                txtVerification4.text = verificationList[3]
                txtVerification4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handed to the profile options bottom sheet so the chosen menu key comes back through
     * handleMenuAction.
     */
    val menuListener: (key: String) -> Unit = {
        handleMenuAction(it)
    }

    /**
     * Empties both relationship message containers before a rebind draws the current status, so a
     * message from the previous profile state does not remain.
     */
    private fun clearStateViews() {
        binding.flCancelledState.removeAllViews()
        binding.flHiddenState.removeAllViews()

        binding.flCancelledState.visibility = View.GONE
        binding.flHiddenState.visibility = View.GONE

        setGuidelineLayoutParams(88 + 2)
    }

    /**
     * Reached when ShowPhotoState arrives; it reveals the photo and removes any placeholder panel
     * a previous photo state inflated.
     */
    private fun showSinglePhoto() {
        binding.flImageViewSinglePhoto.visibility = View.VISIBLE
        binding.flStateContainer.removeAllViews()
        binding.flStateContainer.visibility = View.GONE
    }

    /**
     * Stores the profile and type for later handlers, then hands the profile to both view models.
     * MetaKey reads eventJourney, so bind must run first.
     */
    fun setProfile(profile: Profile, profileType: ProfileTypeConstants) {
        this.currentProfile = profile
        this.currentProfileType = profileType
        viewModel.bindProfile(profile)
        viewModel.setProfileType(profileType)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney))
    }

    /**
     * Connects the layout's click handlers to this card and points the binding at viewModel. A
     * null activity leaves any earlier weak reference in place.
     */
    fun bind(
        act: Activity?,
        eventJourney: EventJourney,
        pageRepo: BaseProfileDetailFragment2,
    ) {
        binding.setCardHandler(this)
        act?.let {
            activityReference = WeakReference(act)
        }
        setViewModelOnBinding()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        this.pageRepo = pageRepo
        // The page is checked against two optional interfaces; each listener is kept only when the
        // page implements it.
        if (pageRepo is NudgeListener) {
            this.nudgeListener = pageRepo
        }

        if (pageRepo is AstroCtaActionListener) {
            this.astroCtaActionListener = pageRepo
        }
    }

    /**
     * True only when the experiment is in bucket B and the stored verification details are not the
     * NoOp variant; bucket B with NoOp details still uses the plain verification balloon.
     */
    private fun isBlueTickEnabled() =
        blueTickExperiment == ExperimentBucket.B &&
            preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoOpVerificationDetails

    /**
     * Shows the blue tick balloon with two callbacks: the first opens the government ID disclaimer
     * sheet and the second starts the blue tick flow. Each tap is tracked under the ProfileDetails
     * entry point.
     */
    private fun showBlueTickBalloon(proofs: List<String>) {
        blueTickVerificationFlowTracker.trackEvent(
            entryPoint = BlueTickEntryPoint.ProfileDetails,
            eventName = "blue_tick_icon_tapped",
            sessionId = ""
        )
        val blueTickBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            context,
            proofs,
            {
                blueTickVerificationFlowTracker.trackEvent(
                    entryPoint = BlueTickEntryPoint.ProfileDetails,
                    eventName = "tool_tip_gov_id_tapped",
                    sessionId = ""
                )
                val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet()
                // The bottom sheet argument and the BlueTickFlowActivity intent extra both use the
                // "entry_point" key with the same serializable entry point.
                bottomSheet.arguments = Bundle().apply {
                    putSerializable(
                        "entry_point",
                        BlueTickEntryPoint.ProfileDetails
                    )
                }
                bottomSheet.show((context as AppCompatActivity).supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
            },
            {
                blueTickVerificationFlowTracker.trackEvent(
                    entryPoint = BlueTickEntryPoint.ProfileDetails,
                    eventName = "get_blue_tick_tapped",
                    sessionId = ""
                )
                context.startActivity(
                    Intent(context, BlueTickFlowActivity::class.java).apply {
                        putExtra("entry_point", BlueTickEntryPoint.ProfileDetails)
                    }
                )
            }
        )

        // Takes the vertical screen coordinate of the badge. If it is at or above the app bar
        // height (for example y 120 with a 168 app bar), the balloon opens below the badge
        // container so the app bar does not cover it; otherwise it opens above.
        val anchorViewY =
            BalloonUtils.getViewLocationCoordinates(binding.ivBlueTickVerification)[1]
        if (anchorViewY <= BalloonUtils.getAppBarSizeAsPerDisplay((context as Activity))) {
            blueTickBalloon.showAlignBottom(binding.verificationBadgeContainer)
        } else {
            blueTickBalloon.showAlignTop(binding.verificationBadgeContainer)
        }
    }

    /**
     * Builds two balloons with the same content, fills both with the proofs, then shows whichever
     * one suits the name's position. Tapping inside either balloon opens the
     * "profile_verification_badge" nudge.
     */
    private fun showVerificationListBalloon(proofs: List<String>) {
        val tooltipTop = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
            context,
        ) { showProfileNudge("profile_verification_badge") }
        val tooltipBottom = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
            context,
        ) { showProfileNudge("profile_verification_badge") }

        for (index in proofs.indices) {
            bindVerificationProof(tooltipTop, index, proofs)
            bindVerificationProof(tooltipBottom, index, proofs)
        }

        val res = BalloonUtils.getViewLocationCoordinates(binding.tvName)
        Utils.showLog("ProfileCardView2 X " + res[0] + " Y " + res[1])
        val anchorViewY = res[1]
        // Uses the same rule as the blue tick balloon, but measured from the name view: at or
        // above the app bar height it shows the bottom-aligned balloon, otherwise the top-aligned
        // one, and it registers dismiss handling for the one shown.
        if (anchorViewY <= BalloonUtils.getAppBarSizeAsPerDisplay((context as Activity))) {
            tooltipBottom.showAlignBottom(binding.verificationBadgeContainer)
            BalloonUtils.handleToolTipDismiss(context, tooltipBottom)
        } else {
            tooltipTop.showAlignTop(binding.verificationBadgeContainer)
            BalloonUtils.handleToolTipDismiss(context, tooltipTop)
        }
    }

    /**
     * Dispatches a one-shot action from the view model. If the external listener returns true,
     * nothing else happens; otherwise the action type picks a dialog, sheet, launch or visibility
     * change, and types with no branch are dropped.
     */
    private fun handleCardAction(action: ProfileState) {
        val actionHandled = profileCardActionListener?.onActionStateReceived(action) ?: false
        if (actionHandled) return

        when (action) {
            is PhotoAlbumPremiumState -> showPremiumisationAlbum(action.images)
            is AlbumPremiumV2State -> showPremiumPhotoAlbum(
                action.images,
                action.bannerType,
            )
            is ShowAlbumGamificationState -> openGamificationAlbum(action.images)
            is FullScreenImageState -> openAlbumView(action.images)
            is ShowYouAndThemState -> showYouHerViewDialog(action.gender, action.matches)
            is ShowRvGatedLayer -> setDetailsVisible(false)
            is NotBlockedState -> setDetailsVisible(true)
            is ProfileOptionsVisibilityState -> updateAvailability(action.available)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(action.title, action.msg, action.data)
            is ErrorState2 -> showOkDialog(action.title, action.msg)
            is PhotoRequestSuccessState -> showDialogWithCallback(action.title, action.msg) {
                showProfileNudge("photo_request")
            }
            is ShowVerificationPopupState -> showVerificationPopup(action.proofs)
            is NoOpState -> clearMaskedLayer()
            is MaskedLayerState -> showMaskedLayer(action.data)
            is ProfilePopupOptionsState -> showProfileOptions(action.options)
            is ChatScreenState -> openPrivateChat(action.data)
            else -> {
            }
        }
    }

    /**
     * The report, cancel, decline, remind and block keys are handled on this side; any other key,
     * including unknown ones, is passed to viewModel.performAction.
     */
    private fun handleMenuAction(menuOptionKey: String) {
        when (menuOptionKey) {
            "report" -> showReportMisuse(
                ReportMisuseAnalytics.getReportMisuseEventParams(ReportMisuseInput(currentProfile.basic.displayName))
            )

            // relationship actions
            "cancel" -> relationshipViewModel.cancel()
            "decline" -> relationshipViewModel.decline()
            "remind" -> relationshipViewModel.remind()
            "block" -> blockProfile()
            else -> viewModel.performAction(menuOptionKey)
        }
    }

    /**
     * Opens a block confirmation dialog for the current profile. If the user also chooses to
     * report, the report flow starts with block event parameters; otherwise the view model
     * performs "block". No dialog appears when the activity reference is empty.
     */
    private fun blockProfile() {
        val profile = currentProfile
        val blockListener = object : OkListener {
            override fun onOk(reportMisuse: Boolean) {
                if (reportMisuse) {
                    showReportMisuse(
                        ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(currentProfile.basic.displayName))
                    )
                } else {
                    viewModel.onProfileAction(
                        "block",
                        ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(profile.basic.displayName)),
                        null,
                        false,
                        "",
                    )
                }
            }
        }
        val act = activityReference?.get()
        if (act != null) {
            ReportMisuseDialogs.createDialog(act, null, blockListener, profile.basic.displayName).show()
        }
    }

    /**
     * Hides or shows the name, age and height, career, community, chat, options and verification
     * badge together. The gated layer hides all of them, and NotBlockedState brings them back.
     */
    private fun setDetailsVisible(isVisible: Boolean) {
        binding.llOptions.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvAgeHeight.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.verificationBadgeContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvName.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.llChatDetails.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvCareer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.llCommunity.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * SetNewProfileState triggers a full rebind and UpdateProfileState a section-by-section diff.
     * Both cast their payload to Profile, so any other payload type throws.
     */
    private val stateObserver = Observer<SealedStateBase> {
        when (it) {
            is SetNewProfileState -> setVariables(it.profile as Profile)
            is UpdateProfileState -> updateProfileDiff(it.oldProfile as Profile, it.profile as Profile)
            else -> {
            }
        }
    }

    /**
     * Skips null and repeated states. For a new state it draws the matching placeholder or the
     * single photo, then records the state so an identical emission that follows is ignored.
     */
    private val photoRequestObserver = Observer<PhotoState?> {
        if (it == null || currentPhotoRequestViewState == it) return@Observer
        when (it) {
            is PhotoRequestState -> showPhotoNotAdded(it.isMale)
            is PhotoRequestSentState -> showPhotoRequestSentState(it.isMale)
            is PhotoComingSoonState -> showPhotoComingSoon(it.isMale)
            is PhotoVisibleOnAcceptState -> showPhotoRequestSuccess(it.displayName, it.isMale)
            is PhotoVisibleToPremiumState -> showPremiumPhotoVisible(it.displayName, it.isMale, it.data)
            else -> {
                // ShowPhotoState is compared by equality rather than matched by type.
                if (it == ShowPhotoState) showSinglePhoto()
            }
        }
        currentPhotoRequestViewState = it
    }

    /**
     * Each non-null action is handled once and then cleared on the view model, so the stream
     * carries one-shot events.
     */
    private val actionObserver = Observer<ProfileState?> {
        it?.let {
            handleCardAction(it)
            viewModel.clearState()
        }
    }

    /**
     * Binds the view model to the layout; it needs viewModel to be assigned already.
     */
    private fun setViewModelOnBinding() {
        binding.viewModel = viewModel
        resetState()
    }

    private fun resetState() {
    }

    /**
     * Full rebind for a new profile. It pushes every section into the binding, sets contact flags,
     * then draws one relationship message: a hidden account takes precedence over the contact
     * status. The ignored message comes last and, because Scene.enter replaces the container's
     * children, it replaces any cancelled or declined message in the same container. The online
     * status and astro chip follow.
     */
    private fun setVariables(profile: Profile) {
        binding.setAlneLix(viewModel.isAlneLix())
        binding.setRvGated(profile.profileFlags.isRvGated())
        binding.setVerification(profile.verification)
        binding.setBasic(profile.basic)
        binding.setChatDetails(profile.chatDetails)
        binding.setBriefInfo(profile.briefInfo)
        binding.setPhotoDetails(profile.photoDetails)
        // The blue tick fields are written only when the feature is enabled, so a disabled state
        // leaves the binding's own defaults.
        if (isBlueTickEnabled()) {
            binding.blueTickVisible = true
            binding.blueTickData = profile.blueTickVerificationData
        }

        updateContactFlags()
        clearStateViews()

        if (isProfileHidden(profile)) {
            val profileName = profile.basic.displayName
            showHiddenProfile(profileName, profile.basic.isMale)
        } else {
            // Uppercases with Locale.ROOT, so "member_declined" matches "MEMBER_DECLINED". A
            // status that matches no branch shows no message.
            when (profile.getContactStatus().uppercase(Locale.ROOT)) {
                "MEMBER_CANCELLED" -> showCancelledByYou()
                "MEMBER_DECLINED" -> showDeclinedByYou(profile.basic.isMale)
                "MEMBER_BLOCKED" -> showReportedState(profile.relationshipActions.is_reported)
                "PROFILE_CANCELLED" -> showCancelledByProfile(profile.basic.isMale)
                "PROFILE_DECLINED" -> showDeclinedByProfile(profile.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    profile.basic.displayName,
                    profile.basic.isMale,
                )
            }
        }
        showIgnoredState(profile.relationshipActions.ignored, profile.basic.isMale)
        updateOnlineStatus(profile.chatDetails.iconStatus())
        setupAstroChip(profile)
    }

    /**
     * Online creates the pulse animator only when none exists and starts it. Any other status
     * draws a static dot, filled differently for Offline, then cancels and drops the animator so
     * the next Online state builds a new one.
     */
    private fun updateOnlineStatus(profileChatStatus: ChatStatus) {
        if (profileChatStatus == ChatStatus.Online) {
            if (anim == null) anim = OnlineStatusAnimator.createPulseAnimator(binding.tvOnlinestatus, dpToPx(2f))
            setOnlineAnimation(true)
        } else {
            OnlineStatusAnimator.showStaticStatus(binding.tvOnlinestatus, profileChatStatus == ChatStatus.Offline, dpToPx(2f))
            setOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    /**
     * Applies an updated profile by re-setting only the sections whose equals differs, which
     * avoids rebinding unchanged views. Photo details and the view model flag are re-set every
     * time. The relationship message, contact flags and astro chip are redrawn as in setVariables,
     * but the online status is updated only by setVariables.
     */
    private fun updateProfileDiff(old: Profile, new: Profile) {
        /*CHECK NEW VALUES AND SET IF DIFFERENT WITH OLD*/
        if (old.profileFlags != new.profileFlags) {
            binding.setRvGated(new.profileFlags.isRvGated())
        }
        if (old.verification != new.verification) {
            binding.setVerification(new.verification)
        }
        if (old.basic != new.basic) {
            binding.setBasic(new.basic)
        }
        if (old.chatDetails != new.chatDetails) {
            binding.setChatDetails(new.chatDetails)
        }
        if (old.briefInfo != new.briefInfo) {
            binding.setBriefInfo(new.briefInfo)
        }

        binding.setAlneLix(viewModel.isAlneLix())

        binding.setPhotoDetails(new.photoDetails)

        // Changes blueTickData only when the feature is enabled and the data differs;
        // blueTickVisible is set only during a full rebind.
        if (isBlueTickEnabled() && old.blueTickVerificationData != new.blueTickVerificationData) {
            binding.blueTickData = new.blueTickVerificationData
        }

        updateContactFlags()
        clearStateViews()

        if (isProfileHidden(new)) {
            showHiddenProfile(new.basic.displayName, new.basic.isMale)
        } else {
            // uppercase() in Kotlin is locale-independent, so it matches the statuses the same way
            // as the Locale.ROOT call in setVariables.
            when (new.getContactStatus().uppercase()) {
                "MEMBER_CANCELLED" -> showCancelledByYou()
                "MEMBER_DECLINED" -> showDeclinedByYou(new.basic.isMale)
                "MEMBER_BLOCKED" -> showReportedState(new.relationshipActions.is_reported)
                "PROFILE_CANCELLED" -> showCancelledByProfile(new.basic.isMale)
                "PROFILE_DECLINED" -> showDeclinedByProfile(new.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    new.basic.displayName,
                    new.basic.isMale,
                )
            }
        }

        showIgnoredState(new.relationshipActions.ignored, new.basic.isMale)
        setupAstroChip(new)
    }

    /**
     * Has no effect while anim is null.
     */
    private fun setOnlineAnimation(shouldAnimate: Boolean) {
        if (shouldAnimate) anim?.start() else anim?.cancel()
    }

    /**
     * The view model returns a pair: first enables contacting and second enables requests.
     */
    private fun updateContactFlags() {
        val flags = viewModel.getContactStatusFlags()
        binding.setContactEnabled(flags.first)
        binding.setRequestEnabled(flags.second)
    }

    private fun isProfileHidden(profile: Profile): Boolean {
        return profile.account.hidden
    }

    /**
     * Closing the you-and-them dialog through its callback opens the "you_her_view" nudge.
     */
    private fun showYouHerViewDialog(gender: String, matches: List<String>) {
        val youHerViewDialog = YouHerViewDialog(
            this.context,
            gender,
            matches,
        ) { showProfileNudge("you_her_view") }
        youHerViewDialog.show()
    }

    /**
     * Shows a nudge only when the activity is still present as an AppCompatActivity and the event
     * journey has a profile type; otherwise nothing happens. A successful connection from the
     * nudge notifies the page through nudgeListener.
     */
    private fun showProfileNudge(event: String) {
        val act = activityReference?.get()
        if (act is AppCompatActivity) {
            eventJourney.getProfileTypeConstants()?.also { profileType ->
                nudgeOnBoardingLauncher.showNudge(
                    fragmentManager = act.supportFragmentManager,
                    nudgeLaunchData = NudgeLaunchData(
                        profileId = currentProfile.id,
                        event = event,
                        profileTypeConstants = profileType,
                        screenType = ScreenType.FullProfileView,
                        eventJourney = eventJourney,
                    ),
                    lifecycleOwner = act,
                    onConnectSuccess = { nudgeListener?.onNudgeAction() },
                )
            }
        }
    }

    /**
     * Opens the options sheet with menuListener, so each selection returns through
     * handleMenuAction.
     */
    private fun showProfileOptions(options: List<ProfileMenu>) {
        val act = activityReference?.get()
        if (act is AppCompatActivity) {
            val profileOptionsBottomSheet = ProfileOptionBottomSheet()
            profileOptionsBottomSheet.showWithListener(
                options,
                act.supportFragmentManager,
                listener = menuListener,
            )
        }
    }

    /**
     * Copies the action data into a HashMap before converting it to a Bundle, then starts the chat
     * from the view's own context.
     */
    private fun openPrivateChat(data: Map<String, Any>) {
        val finalData = hashMapOf<String, Any>()
        finalData.putAll(data)

        val privateChatIntent = Intent(context, PrivateChatActivity::class.java)
        privateChatIntent.putExtras(finalData.toBundle())
        context.startActivity(privateChatIntent)
    }

    /**
     * Starts the member photo screen with the dialog's data only while the activity reference is
     * still set.
     */
    private fun openMemberPhoto(data: Bundle) {
        val act = activityReference?.get()
        act?.apply {
            val photoActivity = Intent(act, MemberPhotoActivity::class.java)
            photoActivity.putExtras(data)
            act.startActivity(photoActivity)
        }
    }

    /**
     * Builds the image viewer bundle with the image URLs, a fixed event location, the profile's
     * mini data and the first tab. Opening the viewer is left to openAlbumViewListener.
     */
    private fun openAlbumView(images: List<String>) {
        val bundle = Bundle()
        bundle.putStringArray("Image_array", images.toTypedArray())
        bundle.putString("event_loc", "photo-profile")
        bundle.putSerializable("cardMiniData", currentProfile.toMiniData())
        bundle.putInt("tabSelectedCount", 0)
        openAlbumViewListener?.invoke(bundle)
    }

    /**
     * Shows the gamified album under the first name, falling back to the display name when the
     * first name is null; it needs an AppCompatActivity.
     */
    private fun openGamificationAlbum(images: List<String>) {
        activityReference?.get().also {
            if (it is AppCompatActivity) {
                albumGamificationFragmentSelector.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName
                        ?: currentProfile.basic.displayName,
                    images,
                )
            }
        }
    }

    /**
     * Sent back through handleCardAction with the profile id. No local branch names
     * ShowReportMisuseScreen, so opening the report screen relies on profileCardActionListener.
     */
    private fun showReportMisuse(data: Map<String, String>) {
        handleCardAction(ShowReportMisuseScreen(currentProfile.id, data))
    }

    /**
     * Launches the second premium album variant with a banner flag and the same first-name
     * fallback; it does nothing without an AppCompatActivity.
     */
    private fun showPremiumPhotoAlbum(
        images: List<String>,
        bannerType: Boolean,
    ) {
        activityReference?.get().also {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisingV2Launcher.show(
                    fragmentManager = it.supportFragmentManager,
                    name = currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    images = images,
                    bannerType = bannerType,
                )
            }
        }
    }

    /**
     * Shows the premiumisation album selector with the same name fallback and activity
     * requirement.
     */
    private fun showPremiumisationAlbum(images: List<String>) {
        activityReference?.get().also {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisationFragmentSelector.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    images,
                )
            }
        }
    }

    /**
     * Inflates the masked layer without attaching it and lets Scene.enter replace the container's
     * content. The layer gets the view model and the action data, and tapping it reveals its
     * overlay.
     */
    private fun showMaskedLayer(data: Map<String, String>) {
        binding.flMaskedLayer.visibility = View.VISIBLE
        val viewBinding =
            MaskedLayerBinding.inflate(LayoutInflater.from(context), binding.flMaskedLayer, false)
        viewBinding.viewModel = viewModel
        viewBinding.data = data
        viewBinding.root.setOnClickListener { viewBinding.maskedOverlay.visibility = View.VISIBLE }
        Scene(binding.flMaskedLayer, viewBinding.root).enter()
    }

    /**
     * Clears the photo drawable so no stale image shows behind the "coming soon" panel.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flStateContainer.visibility = View.VISIBLE
        val viewBinding =
            PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        viewBinding.isMale = isMale
        viewBinding.message = context.getString(R.string.photo_coming_soon)
        Scene(binding.flStateContainer, viewBinding.root).enter()
    }

    /**
     * Hides the photo frame entirely and shows an add-photo button wired to the view model.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flImageViewSinglePhoto.visibility = View.GONE
        binding.flStateContainer.visibility = View.VISIBLE
        val viewBinding =
            PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        viewBinding.isMale = isMale
        viewBinding.message = context.getString(R.string.photo_not_added)
        viewBinding.btnAddPhoto.visibility = View.VISIBLE
        viewBinding.viewModel = viewModel
        Scene(binding.flStateContainer, viewBinding.root).enter()
    }

    /**
     * Clears the photo and shows a gendered "request sent" message; isMale picks the wording about
     * him or her.
     */
    private fun showPhotoRequestSentState(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flStateContainer.visibility = View.VISIBLE
        val viewBinding =
            PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        viewBinding.isMale = isMale
        viewBinding.message =
            if (isMale) context.getString(R.string.you_sent_him_photo_request)
            else context.getString(R.string.you_sent_her_photo_request)
        Scene(binding.flStateContainer, viewBinding.root).enter()
    }

    /**
     * Shows the accepted-request panel, and the string formats the member's name into a gendered
     * message.
     */
    private fun showPhotoRequestSuccess(name: String, isMale: Boolean) {
        binding.flStateContainer.visibility = View.VISIBLE
        val viewBinding =
            PhotoRequestSuccessBinding.inflate(
                LayoutInflater.from(context),
                binding.flStateContainer,
                false,
            )
        val message =
            if (isMale) context.getString(R.string.you_sent_her_photo_request_his, name)
            else context.getString(R.string.you_sent_her_photo_request_her, name)
        viewBinding.message = message
        Scene(binding.flStateContainer, viewBinding.root).enter()
    }

    /**
     * Shows the premium-only photo panel with a gendered title containing the name; its buttons
     * use the view model and the action data.
     */
    private fun showPremiumPhotoVisible(name: String, isMale: Boolean, data: Map<String, String>) {
        binding.flStateContainer.visibility = View.VISIBLE
        val viewBinding =
            PhotoVisibleToPremiumBinding.inflate(
                LayoutInflater.from(context),
                binding.flStateContainer,
                false,
            )
        val title =
            if (isMale) context.getString(R.string.visible_to_premium_matches_his, name)
            else context.getString(R.string.visible_to_premium_matches_her, name)
        viewBinding.title = title
        viewBinding.viewModel = viewModel
        viewBinding.data = data
        Scene(binding.flStateContainer, viewBinding.root).enter()
    }

    /**
     * Shows "reported" when is_reported is set and "blocked" otherwise, in the hidden-state
     * container.
     */
    private fun showReportedState(isReported: Boolean) {
        binding.flHiddenState.visibility = View.VISIBLE
        val cancelledView = inflateMessageView(
            if (isReported) context.getString(R.string.you_reported_this_profile)
            else context.getString(R.string.you_blocked_this_profile),
        )
        Scene(binding.flHiddenState, cancelledView.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Shows the other member's cancelled invitation in the cancelled-state container, with the
     * wording chosen by isMale.
     */
    private fun showCancelledByProfile(isMale: Boolean) {
        binding.flCancelledState.visibility = View.VISIBLE
        val cancelledView = inflateMessageView(
            if (isMale) context.getString(R.string.he_cancelled_his_invitation)
            else context.getString(R.string.she_cancelled_her_invitation),
        )
        Scene(binding.flCancelledState, cancelledView.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Shows the other member's declined invitation in the cancelled-state container, with the
     * wording chosen by isMale.
     */
    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.flCancelledState.visibility = View.VISIBLE
        val cancelledView = inflateMessageView(
            if (isMale) context.getString(R.string.he_declined_your_invitation_to_connect)
            else context.getString(R.string.she_declined_your_invitation_to_connect),
        )
        Scene(binding.flCancelledState, cancelledView.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Does nothing unless ignored is true. Otherwise its message replaces whatever the cancelled
     * container held.
     */
    private fun showIgnoredState(ignored: Boolean, isMale: Boolean) {
        if (!ignored) return
        binding.flCancelledState.visibility = View.VISIBLE
        val ignoredView = inflateMessageView(
            if (isMale) context.getString(R.string.member_ignored_him)
            else context.getString(R.string.member_ignored_her),
        )
        Scene(binding.flCancelledState, ignoredView.root).enter()
    }

    /**
     * Uses flStateContainer only as the parent for layout parameters (attachToRoot is false);
     * callers place the returned root in a different container through Scene.
     */
    private fun inflateMessageView(message: String): ProfileMessageBinding {
        val viewBinding =
            ProfileMessageBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        viewBinding.tvMessage.text = message
        return viewBinding
    }

    private fun setGuidelineLayoutParams(dip: Int) {
    }

    /**
     * Writes straight into the existing layout params, so the view must already have params, for
     * example from being added to a parent.
     */
    fun setImageHeight(height: Int) {
        this.layoutParams.height = height
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * Self profile previews never show availability; for other types the flag decides.
     */
    fun updateAvailability(isAvailable: Boolean) {
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            binding.llAvailability.visibility = View.GONE
        } else if (isAvailable) {
            binding.llAvailability.visibility = View.VISIBLE
        } else {
            binding.llAvailability.visibility = View.GONE
        }
    }

    /**
     * The only button dismisses the dialog; a null title shows none.
     */
    private fun showOkDialog(title: String?, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * Only the positive button acts: it opens the member photo screen with the data converted to a
     * Bundle.
     */
    private fun showAddPhotoDialog(title: String?, message: String, data: Map<String, Any>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openMemberPhoto(data.toBundle())
            }.show()
    }

    /**
     * The callback runs only when OK is pressed, not when the dialog is dismissed another way.
     */
    private fun showDialogWithCallback(title: String, message: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK") { _, _ -> callback() }
            .show()
    }

    /**
     * Used both for an account marked hidden and for the PROFILE_HIDDEN status; the name is
     * formatted into gendered text.
     */
    private fun showHiddenProfile(name: String, isMale: Boolean) {
        binding.flHiddenState.visibility = View.VISIBLE
        val hiddenView = inflateMessageView(
            if (isMale) context.getString(R.string.he_has_hidden_profile, name)
            else context.getString(R.string.she_has_hidden_profile, name),
        )
        Scene(binding.flHiddenState, hiddenView.root).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Inflates against flStateContainer for layout params but shows the message in the
     * cancelled-state container.
     */
    private fun showCancelledByYou() {
        binding.flCancelledState.visibility = View.VISIBLE

        val inviteView =
            ProfileMessageBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        inviteView.tvMessage.text = context.getString(R.string.you_cancelled_your_invitation)

        Scene(binding.flCancelledState, inviteView.root).enter()
    }

    /**
     * Shows the current member's declined message in the cancelled-state container, with the
     * wording chosen by isMale.
     */
    private fun showDeclinedByYou(isMale: Boolean) {
        binding.flCancelledState.visibility = View.VISIBLE

        val inviteView =
            ProfileMessageBinding.inflate(LayoutInflater.from(context), binding.flStateContainer, false)
        inviteView.tvMessage.text = if (isMale) context.getString(R.string.you_declined_his_invitation)
        else context.getString(R.string.you_declined_her_invitation)

        Scene(binding.flCancelledState, inviteView.root).enter()
    }

    /**
     * The blue tick balloon replaces the plain proof list whenever isBlueTickEnabled is true.
     */
    private fun showVerificationPopup(proofs: List<String>) {
        if (isBlueTickEnabled()) {
            showBlueTickBalloon(proofs)
        } else {
            showVerificationListBalloon(proofs)
        }
    }

    /**
     * A new scope is created on every attach. The view is not a lifecycle owner, so it observes
     * forever, and each observer must be removed in onDetachedFromWindow to avoid duplicate
     * callbacks on the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        viewModel.getUiState().observeForever(stateObserver)
        viewModel.observeRoute().observeForever(photoRequestObserver)
        viewModel.observeState().observeForever(actionObserver)
    }

    /**
     * Removes the three observers that were added on attach, then stops and drops the pulse
     * animator. Any exception during that cleanup is recorded in Crashlytics instead of being
     * thrown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel.getUiState().removeObserver(stateObserver)
        viewModel.observeRoute().removeObserver(photoRequestObserver)
        viewModel.observeState().removeObserver(actionObserver)
        try {
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Hides the loader. It refreshes only when a profile has been set, because the image callback
     * can arrive before setProfile.
     */
    override fun onError() {
        binding.progressLoading.visibility = View.GONE
        if (this::currentProfile.isInitialized) {
            viewModel.refresh()
        }
    }

    /**
     * Shows the loader while the photo loads.
     */
    override fun onStarted() {
        binding.progressLoading.visibility = View.VISIBLE
    }

    /**
     * Same as onError: hides the loader and refreshes only once a profile exists.
     */
    override fun onSuccess() {
        binding.progressLoading.visibility = View.GONE
        if (this::currentProfile.isInitialized) {
            viewModel.refresh()
        }
    }

    /**
     * Cancels the view's coroutine scope when the window becomes GONE; a new scope is created only
     * on the next attach.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.GONE) {
            scope.cancel("Custom scope for this view")
        }
    }
}
