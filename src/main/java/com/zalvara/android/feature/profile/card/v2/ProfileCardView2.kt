/*
 * Shows one matches profile card as a FrameLayout. The card inflates its data binding and fills
 * its injected fields when it is built; setup then stores the activity and event journey and
 * builds the relationship view manager. startObserving subscribes to three LiveData streams of
 * ProfileCardViewModel: full or diff profile binds, photo-request overlays, and one-shot card
 * actions. Relationship events pass through a rendezvous Channel into ObviTroViewModel on the main
 * thread. The observers are registered with observeForever, so each startObserving needs a
 * matching stopObserving.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.card.v2.tracking.ProfileCardPersonalityTagsTracking
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.cta3.ObviTroScene as ProfileCardRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.arch.Status
import com.skydoves.balloon.Balloon
import app.relationship.state.MemberState as ObviTroEvent
import app.relationship.state.ObviTroViewModel
import reportmisuse.OkListener
import app.tallelix.ReportMisuseAnalytics
import app.dialog.ReportMisuseDialogs
import app.tallelix.ReportMisuseInput
import misuse.ReportMisuseLauncher
import app.dialog.YouAndMeDialog as YouHerViewDialog
import cardui.ContactedActions
import onlinestatus.OnlineStatusAnimator
import app.tracking2.EventJourney
import foc.FocUseCase
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator
import photoload.PhotoLoadListener
import astro.AstroLauncher
import astrocta.AstroCtaActionListener
import payment.launch.PaymentLauncher
import app.alnelix.domain.AlneLixUseCase
import app.binding2.PhotoCardBinding
import app.binding2.PhotoNotAddedBinding
import app.binding2.PhotoRequestSentBinding
import app.binding2.ProfileCardDataBinding
import app.binding2.RvGatedBinding
import app.binding2.StatusBinding
import app.binding2.VisibleToPremiumBinding
import app.di3.InjectorHolder
import app.relationship.RelationshipRepository2
import app.matches.adapters.ProfileClickListener
import albumgamification.AlbumGamificationFragmentSelector as AlbumGamificationSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector as AlbumPremiumisationSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import malepa.MalePaStatusUsecase
import bluetick.BlueTickDisclaimerConfig
import viewscope.viewScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.profile.state2.ActionStateListener
import app.profile.state2.AlbumPremiumV2State
import app.profile.state2.PhotoAlbumPremiumState
import com.zalvara.android.feature.profile.card.CardAction
import app.profile.state2.ChatScreenState
import app.profile.state2.ErrorState
import app.profile.state2.FullScreenImageState
import app.profile.state2.MaskedLayerState
import app.profile.state2.NoOpState
import app.profile.state2.NotBlockedState
import app.profile.state2.PhotoComingSoonState
import app.profile.state2.PhotoRequestState as PhotoNotAddedState
import app.profile.state2.PhotoRequestSentState
import app.profile.state2.PhotoRequestSuccessState
import app.profile.state2.PhotoState
import app.profile.state2.PhotoVisibleOnAcceptState
import app.profile.state2.PhotoVisibleToPremiumState
import app.profile.state2.ProfileCardViewModel
import app.profile.state2.ProfileOptionsVisibilityState
import app.profile.state2.ProfilePopupOptionsState
import app.profile.state2.ProfileState
import app.profile.state2.SealedStateBase
import app.profile.state2.ShowReportMisuseScreen as ReportProfileAction
import app.profile.state2.SetNewProfileState
import app.profile.state2.ShowAddPhotoFirstState
import app.profile.state2.ShowAlbumGamificationState
import app.profile.state2.FullScreenImageState as ShowAlbumState
import app.profile.state2.ShowPhotoState
import app.profile.state2.ShowReportMisuseScreen
import app.profile.state2.ShowRvGatedLayer as ShowRvGatedLayerState
import app.profile.state2.ShowVerificationPopupState
import app.profile.state2.ShowYouAndThemState
import app.profile.state2.UpdateProfileState

/**
 * Also a PhotoLoadListener, so image loads toggle the progress bar: a start shows it, and success
 * or error hides it.
 */
class ProfileCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PhotoLoadListener {
    /**
     * Error and success both hide the spinner, so a failed load doesn't leave it showing.
     */
    override fun onError() {
        hideLoading()
    }

    override fun onStarted() {
        showLoading()
    }

    override fun onSuccess() {
        hideLoading()
    }

    /**
     * Holds the last PhotoState that photoRequestObserver handled. An emission equal to it is
     * skipped, so the same overlay is not inflated twice. Null emissions leave it unchanged.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    /**
     * A SetNewProfileState runs the full bind and an UpdateProfileState runs the diff bind against
     * the old profile. Any other state, null included, binds nothing.
     */
    private val actionObserver = Observer<SealedStateBase?> {

        (it as? SetNewProfileState)?.let {
            setVariables(it.profile as Profile)
        }
        (it as? UpdateProfileState)?.let {
            updateProfileDiff(it.oldProfile as Profile, it.profile as Profile)
        }
        // Runs after every emission, whatever the state was.
        viewModel.emitState()
    }

    /**
     * Kotlin runs initializers in the order they are written, so this block runs before the
     * properties declared below it, including the relationshipEvents channel and its collector.
     * The binding is inflated before injection, and both are done before any setup call.
     */
    init {
        inflateBinding()
        inject()
    }

    /**
     * Each PhotoState picks one overlay in flPhotoRequest, and NotBlockedState empties it. States
     * with no branch are still recorded as current, so an equal repeat of them is skipped too. For
     * example, two equal PhotoComingSoonState emissions in a row inflate the layout once.
     */
    private val photoRequestObserver = Observer<PhotoState?> {
        if (it != null && it != currentPhotoRequestViewState) {
            when (it) {
                is PhotoNotAddedState -> showPhotoNotAdded(it.isMale)
                is PhotoVisibleOnAcceptState -> showPhotoRequestSentState(it.displayName, it.isMale)
                is PhotoVisibleToPremiumState -> showPremiumMatchesBanner(it.displayName, it.isMale, it.data)
                is PhotoComingSoonState -> showPhotoComingSoon(it.isMale)
                is PhotoRequestSentState -> showPhotoRequestSent(it.isMale)
                // Matched by equality rather than by type, since it is written without is.
                NotBlockedState -> clearPhotoRequestSection()
                else -> Unit
            }
            currentPhotoRequestViewState = it
        }
    }

    /**
     * Null is ignored. Each non-null action is handled and then clearState runs on the view model.
     */
    private val cardActionObserver = Observer<CardAction?> {
        if (it != null) {
            handleEvent(it)
            viewModel.clearState()
        }
    }

    /**
     * Never reassigned in this class, so updateOptionsVisibility depends only on its available
     * flag.
     */
    private var isSetupComplete = true

    /**
     * Given to the options bottom sheet; each chosen menu key goes through handleMenuAction.
     */
    val menuListener: (String) -> Unit = {
        handleMenuAction(it)
    }

    // Events emitted by the relationship view manager, consumed on the main thread
    private val relationshipEvents: Channel<ObviTroEvent> = Channel<ObviTroEvent>().also { channel ->
        viewScope(this).launch(Dispatchers.Main.immediate) {
            // The for loop suspends until an event arrives. It ends when the channel closes or the
            // scope that launched it is cancelled. relationshipViewModel is read only when an
            // event comes in, after inject has run in init.
            for (event in channel) {
                relationshipViewModel.onMemberStateChanged(event)
            }
        }
    }

    private val logTag = "ProfileCardView2"

    /**
     * Assigned in init with attachToParent true, so the layout root is already a child of this
     * card before setup.
     */
    lateinit var binding: ProfileCardDataBinding

    /**
     * Pulse animator for the online indicator. updateOnlineStatus creates it lazily, and it is
     * dropped when the status is not Online and on detach.
     */
    var anim: ValueAnimator? = null
    /**
     * Set only by setProfile. The report, nudge, album, payment and tag-click paths read it, so
     * reaching them before setProfile throws UninitializedPropertyAccessException.
     */
    lateinit var currentProfile: Profile
    @Inject
    lateinit var repo: RelationshipRepository2
    /**
     * A weak reference, so the card doesn't keep the activity alive. It stays null when setup gets
     * a null activity, and each path that reads it then does nothing.
     */
    private var activityReference: WeakReference<Activity>? = null

    @Inject
    lateinit var viewModel: ProfileCardViewModel
    /**
     * Set by setup. near_me keeps lastActive in the brief info, and the value decides hobby
     * eligibility. When it is null, nudges and personality-tag clicks return without acting.
     */
    var profileTypeConstants: ProfileTypeConstants? = null
    /**
     * Passed to openProfile when a personality tag is clicked.
     */
    var viewAdapterPosition: Int = 0

    /**
     * Assigned in setup. setProfile, album launch, payments, astro and nudges read it, so setup
     * must come before setProfile.
     */
    lateinit var eventJourney: EventJourney

    @Inject
    lateinit var focUsecase: FocUseCase

    /**
     * Built only when setup finds a live activity. start, stop and initEventJourney check
     * isInitialized or catch the exception, so a card without a manager still works.
     */
    private lateinit var relationshipViewManager: BaseRelationshipView

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    /**
     * Compared with bucket B in isBlueTickVisible, which picks between the blue tick balloon and
     * the standard verification badge.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var profileCardPersonalityTagsTracking: ProfileCardPersonalityTagsTracking

    /**
     * Receives the tracking events fired when the blue tick icon or one of its balloon actions is
     * tapped.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    var profileClickListener: ProfileClickListener? = null

    /**
     * Sees each CardAction first; returning true stops the card's own handling. Its current value
     * is also passed to the relationship view manager when the manager is created, so it must be
     * set before setup for the manager to see it.
     */
    var profileCardActionListener: ActionStateListener<CardAction>? = null

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationSelector

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: AlbumPremiumisationSelector

    /**
     * Told of every action response from the relationship manager, whatever its status. It is read
     * at call time, so it can be set after setup.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var alneLixUsecase: AlneLixUseCase

    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    /**
     * Only bucket B shows the astro chip. setupAstroChip compares it by identity.
     */
    @Inject
    lateinit var astroRevampExperiment: ExperimentBucket

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    /**
     * Read when the astro chip is tapped, not when the chip is bound.
     */
    var iAstroCtaActionListener: AstroCtaActionListener? = null

    var isInitialized = false

    private fun inflateBinding() {
        binding = ProfileCardDataBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inject() {
        InjectorHolder.getComponent().inject(this)
    }

    /**
     * Must run before startObserving and setProfile. setUp builds the relationship manager before
     * eventJourney is stored, so the manager gets the journey only through initEventJourney below.
     * Calling setup again builds a new manager. A null activity keeps any earlier activity
     * reference.
     */
    fun setup(activity: Activity?, eventJourney: EventJourney, profileTypeConstants: ProfileTypeConstants) {
        binding.setCardView(this)
        this.profileTypeConstants = profileTypeConstants
        if (activity != null) {
            activityReference = WeakReference(activity)
        }
        setUp()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        // Guarded because setUp leaves the manager unset when no activity was available.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    /**
     * LiveData delivers its latest value to a newly registered observer at once, so a profile that
     * is already set replays into the bind here. observeForever has no lifecycle, so the matching
     * stopObserving call is what ends these subscriptions.
     */
    fun startObserving() {
        viewModel.getUiState().observeForever(actionObserver)
        viewModel.observeRoute().observeForever(photoRequestObserver)
        viewModel.observeState().observeForever(cardActionObserver)
        startRelationshipManager()
    }

    /**
     * The try-catch covers a card whose manager was never built: reading the unset lateinit
     * throws, and the exception is printed.
     */
    fun stopObserving() {
        viewModel.getUiState().removeObserver(actionObserver)
        viewModel.observeRoute().removeObserver(photoRequestObserver)
        viewModel.observeState().removeObserver(cardActionObserver)
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRelationshipManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * currentProfile is assigned first, before the view model or the relationship model see the
     * profile. The relationship model is keyed by profile id plus a MetaKey over eventJourney,
     * which setup must already have set.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.setProfile(profile)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney))
    }

    /**
     * Sets this whole card's height by writing into its existing layoutParams, so the card must
     * already have params from a parent. No requestLayout is called here, so the new height takes
     * effect on the next layout pass.
     */
    fun setImageHeight(height: Int) {
        layoutParams.height = height
    }

    /**
     * The external listener can consume the action first; otherwise the action goes by type to a
     * dialog, overlay or screen. ShowAlbumState is an import alias for FullScreenImageState and
     * ShowRvGatedLayerState for ShowRvGatedLayer. reportProfile also calls this, so menu reports
     * pass the same listener check.
     */
    private fun handleEvent(it: CardAction) {
        if (profileCardActionListener?.onActionStateReceived(it) == true) return
        // Branches are tried in order and the first type match wins; unmatched actions do nothing.
        when (it) {
            is ShowYouAndThemState -> showMatchesDialog(it.gender, it.matches)
            is ShowVerificationPopupState -> showVerificationProofs(it.proofs)
            is ShowAlbumState -> openAlbum(it.images)
            is ShowAlbumGamificationState -> openGamificationAlbum(it.images)
            is PhotoAlbumPremiumState -> showPremiumisationAlbum(it.images)
            is ProfilePopupOptionsState -> showProfileOptions(it.options)
            is MaskedLayerState -> showPhotoSection(it.data)
            is ShowRvGatedLayerState -> showRvGatedLayer(it.data)
            is NoOpState -> clearReportSection()
            is ProfileOptionsVisibilityState -> updateOptionsVisibility(it.available)
            is ErrorState -> showOkDialog(it.title, it.msg)
            is PhotoRequestSuccessState -> showDialogWithCallback(
                it.title,
                it.msg,
            ) { showNudge("photo_request") }
            is ShowPhotoState -> clearLeftSection()
            is ChatScreenState -> openPrivateChat(it.data)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(it.title, it.msg, it.data)
            is ShowReportMisuseScreen -> ReportMisuseLauncher.open(
                context,
                currentProfile.basic.displayName,
                it.data
            )
            is AlbumPremiumV2State -> showPremiumPhotoAlbum(it.bannerType, it.images)
            else -> Unit
        }
    }

    /**
     * cancel, remind and decline go to the relationship view model, report and block start the
     * report flow, and any other key goes unchanged to performAction. For example, "report" builds
     * event params from the display name, then reportProfile and handleEvent open
     * ReportMisuseLauncher unless the listener consumes it.
     */
    private fun handleMenuAction(action: String) {
        when (action) {
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "report" -> reportProfile(ReportMisuseAnalytics.getReportMisuseEventParams(ReportMisuseInput(currentProfile.basic.displayName)))
            "block" -> reportOrBlockProfile()
            "decline" -> relationshipViewModel.decline()
            else -> viewModel.performAction(action)
        }
    }

    private fun setupRelationshipViews() {
        val activity = activityReference?.get() ?: return
        // Each call builds a fresh manager and rebinds obviTroView to it. Without a live
        // activity it returns early and the manager stays unset.
        relationshipViewManager = createRelationshipViewManager(activity, relationshipViewModel)
        binding.obviTroView.setupWithManager(relationshipViewManager)
        // Every response reaches relationshipActionListener first. Only SUCCESS launches
        // SubmitActionLambda in viewScope; other statuses stop here.
        relationshipViewManager.setActionResponseListener { it: Resource<ActionResponse> ->
            relationshipActionListener?.onActionStateReceived(it)
            when (it.status) {
                Status.SUCCESS -> viewScope(this).launch {
                    SubmitActionLambda(this@ProfileCardView2, it).run()
                }
                else -> Unit
            }
        }
    }

    /**
     * The gender, channel, use cases and current profileCardActionListener are fixed when the
     * manager is built. A listener set later reaches the manager only after setup rebuilds it.
     */
    private fun createRelationshipViewManager(
        activity: Activity,
        relationshipViewModel: ObviTroViewModel
    ): BaseRelationshipView {
        return ProfileCardRelationshipView(
            activity,
            relationshipViewModel,
            getGender(),
            viewScope(this),
            relationshipEvents,
            focUsecase,
            malePaStatusUsecase,
            profileCardActionListener
        )
    }

    /**
     * Compares the stored gender with the text of GenderEnum.MALE, ignoring case. For example,
     * "male" gives MALE, while "Other" or any text that doesn't match gives FEMALE.
     */
    private fun getGender(): GenderEnum {
        val gender = preferenceHelper.memberInfo.gender
        val male = GenderEnum.MALE
        return if (!gender.equals(male.toString(), true)) GenderEnum.FEMALE else male
    }

    /**
     * The local context is the card itself, so context.context is the view's Android context. The
     * positive button opens MemberPhotoActivity with map as extras, which needs a live activity;
     * cancel only closes the dialog.
     */
    private fun showAddPhotoDialog(title: String?, message: String, map: Map<String, Any>) {
        val context = this@ProfileCardView2

        val builder = AlertDialog.Builder(context.context)
        with(builder)
        {
            setTitle(title)
            setMessage(message)
            setNegativeButton(context.context.getString(R.string.cta_event_cancel), null)
            setPositiveButton(context.context.getString(R.string.cta_event_add_photo)) { _, _ ->
                context.openMemberPhoto(map)
            }
            show()
        }

    }

    /**
     * The callback is bound to the negative button labelled OK, so it runs only when that button
     * is tapped, not when the dialog is dismissed another way.
     */
    private fun showDialogWithCallback(title: String, message: String, callback: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        with(builder)
        {
            setTitle(title)
            setMessage(message)
            setNegativeButton("OK") { _, _ ->
                callback()
            }
            show()
        }
    }

    /**
     * Passes a callback that shows the you_her_view nudge; the dialog decides when it runs.
     */
    private fun showMatchesDialog(gender: String, matches: List<String>) {
        YouHerViewDialog(context, gender, matches) { showNudge("you_her_view") }.show()
    }

    private fun showOkDialog(title: String?, msg: String) {
        val builder = AlertDialog.Builder(context)
        with(builder)
        {
            setTitle(title)
            setMessage(msg)
            setNegativeButton("OK", null)
            show()
        }
    }

    /**
     * Wraps the current profile id and the event params in a ReportProfileAction and sends it
     * through handleEvent.
     */
    private fun reportProfile(data: Map<String, String>) {
        handleEvent(ReportProfileAction(currentProfile.id, data))
    }

    /**
     * Takes the height in dp and converts it to pixels for guideBegin. Assigning the same params
     * object back makes the view apply the change, because changing a field on the params alone
     * does not request a layout.
     */
    private fun setGuidelineLayoutParams(height: Int) {
        (binding.guideline.layoutParams as ConstraintLayout.LayoutParams).guideBegin =
            ZalvaraUtils.convertDip2Pixels(context, height)
        binding.guideline.layoutParams = binding.guideline.layoutParams
    }

    /**
     * Both callers pass the profile's isRvGated value as showPitch. A gated profile therefore
     * hides the badge, whatever the icon colour.
     */
    private fun updateVerificationIcon(verification: Verification, showPitch: Boolean) {
        if (verification.isGreen()) {
            binding.ivVerification.setImageResource(R.drawable.verification_green)
        } else {
            binding.ivVerification.setImageResource(R.drawable.verification_indigo)
        }
        updateVerificationBadge(verification.shouldShowBadge, showPitch)
    }

    /**
     * Visible only when all three hold: no pitch, no blue tick, and a badge that should show. For
     * example, bucket B with real blue tick details hides this badge even when shouldShowBadge is
     * true.
     */
    private fun updateVerificationBadge(shouldShowBadge: Boolean, showPitch: Boolean) {
        binding.ivVerification.visibility = if (!showPitch && (!isBlueTickVisible()) && shouldShowBadge) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Clears both the drawable and any pending Glide request for the view, so a load started
     * earlier can't land on it later. Any exception is caught and printed.
     */
    fun clearPhoto() {
        try {
            binding.ivProfile.setImageDrawable(null)
            Glide.with(binding.ivProfile.context).clear(binding.ivProfile)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Public; also called from handleEvent for ProfileOptionsVisibilityState.
     */
    fun updateOptionsVisibility(available: Boolean) {
        binding.ivOptions.visibility = if (isSetupComplete && available) VISIBLE else GONE
    }


    private fun showLoading() {
        binding.progressBar.visibility = VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = GONE
    }

    /**
     * Shows only if the weak activity is still an AppCompatActivity. The title is firstName when
     * it is present, else displayName. The next two album methods follow the same pattern.
     */
    private fun openGamificationAlbum(list: List<String>) {
        val data = activityReference
        data?.apply {
            val activityi = get() as? AppCompatActivity
            activityi?.let {
                albumGamificationFragmentSelector.show(
                    it.supportFragmentManager,
                    if (currentProfile.basic.firstName != null) currentProfile.basic.firstName as String else currentProfile.basic.displayName,
                    list
                )
            }
        }

    }

    private fun showPremiumisationAlbum(list: List<String>) {
        val data = activityReference
        data?.apply {
            val activityi = get() as? AppCompatActivity
            activityi?.let {
                photoAlbumPremiumisationFragmentSelector.show(
                    it.supportFragmentManager,
                    if (currentProfile.basic.firstName != null) currentProfile.basic.firstName as String else currentProfile.basic.displayName,
                    list
                )
            }
        }

    }

    /**
     * The bannerType from AlbumPremiumV2State arrives here as shouldShowBanner and is passed last
     * to the launcher.
     */
    private fun showPremiumPhotoAlbum(shouldShowBanner: Boolean, list: List<String>) {
        val data = activityReference
        data?.apply {
            val activityi = get() as? AppCompatActivity
            activityi?.let {
                photoAlbumPremiumisingV2Launcher.show(
                    it.supportFragmentManager,
                    if (currentProfile.basic.firstName != null) currentProfile.basic.firstName as String else currentProfile.basic.displayName,
                    list,
                    shouldShowBanner
                )
            }
        }

    }

    /**
     * toMiniData runs before the activity check, so currentProfile must be set even when no
     * activity is available. AlbumActivity is started for a result on the activity, so the result
     * goes to that activity, not to this view. The event journey is attached through
     * BaseFragment.attach.
     */
    private fun openAlbum(list: List<String>) {
        val activity = activityReference?.get()
        val data = currentProfile.toMiniData()
        if (activity == null) {
            return
        }
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("Image_array", list.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("cardMiniData", data)
        intent.putExtra("tabSelectedCount", 0)
        BaseFragment.attach(intent, eventJourney)
        activity.startActivityForResult(intent, 2026)
        activity.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    /**
     * Starts from the view's context rather than the weak activity, so it does not depend on setup
     * having an activity. The map becomes intent extras through toBundle.
     */
    private fun openPrivateChat(activityStarterData: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(activityStarterData.toBundle())
        context.startActivity(intent)
    }

    private fun openMemberPhoto(activityStarterData: Map<String, Any>) {
        val activity = activityReference?.get()
        activity?.apply {
            val proFilePhotoIntent = Intent(activity, MemberPhotoActivity::class.java)
            proFilePhotoIntent.putExtras(activityStarterData.toBundle())
            startActivity(proFilePhotoIntent)
        }


    }

    private fun setOnlineAnimation(start: Boolean) {
        if (start)
            anim?.start()
        else
            anim?.cancel()
    }

    /**
     * The bottom sheet reports each chosen menu key back through menuListener.
     */
    private fun showProfileOptions(options: List<ProfileMenu>) {
        val data = activityReference
        data?.apply {
            val activityi = get() as? AppCompatActivity
            activityi?.let {
                ProfileOptionBottomSheet().showWithListener(
                    options,
                    it.supportFragmentManager,
                    listener = menuListener
                )
            }
        }


    }

    /**
     * Binds the view model to the layout before the relationship manager is created and attached.
     */
    private fun setUp() {
        binding.setViewModel(viewModel)
        setupRelationshipViews()
    }


    /**
     * Used by the diff bind. It empties and hides both status frames before the relationship area
     * is laid out again, so the status branch that follows starts from empty frames.
     */
    private fun updateContactStatus(contactStatus: String) {
        binding.flContactStatus.removeAllViews()
        binding.flProfileStatus.removeAllViews()
        binding.flContactStatus.visibility = GONE
        binding.flProfileStatus.visibility = GONE
        applyRelationshipLayout(contactStatus)
    }


    /**
     * Triggered by ShowPhotoState; removes the masked photo layer that showPhotoSection added.
     */
    private fun clearLeftSection() {
        binding.flPhotoLayer.removeAllViews()
        binding.flPhotoLayer.visibility = GONE
    }


    /**
     * Empties only flContactStatus. flProfileStatus is hidden but keeps its children until a later
     * Scene.enter replaces them.
     */
    private fun clearContactSection() {
        binding.flContactStatus.removeAllViews()
        binding.flContactStatus.visibility = GONE
        binding.flProfileStatus.visibility = GONE
    }

    /**
     * Triggered by NoOpState. Once the frame is GONE, showRvGatedLayer can inflate the layer
     * again, because it inflates only while the frame isn't VISIBLE.
     */
    private fun clearReportSection() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.visibility = GONE
    }

    private fun clearPhotoRequestSection() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = GONE


    }

    /**
     * Sets the guideline offset in dp by status and membership tier. The view is made visible
     * first, so each call undoes an earlier hide. For example, a free member with
     * PROFILE_CONTACTED gets 84. A premium member with PROFILE_DECLINED gets the view hidden and
     * 28, while a free member with that status falls to the else branch and gets 74 with the view
     * shown.
     */
    private fun applyRelationshipLayout(relationshipStatus: String) {
        binding.obviTroView.visibility = VISIBLE
        if (!preferenceHelper.isMemberPremium()) {
            when (relationshipStatus) {
                "PROFILE_CONTACTED" -> {
                    setGuidelineLayoutParams(84)
                }
                "MEMBER_FILTERED_CONTACTED", "MEMBER_CONTACTED" -> {
                    setGuidelineLayoutParams(80)
                    androidx.constraintlayout.widget.ConstraintProperties(binding.clCard).margin(
                        4,
                        dpToPx(18f)
                    )
                }
                "PROFILE_BLOCKED" -> {
                    binding.obviTroView.visibility = GONE
                    setGuidelineLayoutParams(28)
                }
                else -> {
                    setGuidelineLayoutParams(74)
                }
            }
        } else {
            when (relationshipStatus) {
                "MEMBER_FILTERED_CONTACTED", "MEMBER_CONTACTED" -> {
                    setGuidelineLayoutParams(84)
                    androidx.constraintlayout.widget.ConstraintProperties(binding.clCard).margin(4, dpToPx(18f))
                }
                "PROFILE_DECLINED", "PROFILE_BLOCKED" -> {
                    binding.obviTroView.visibility = GONE
                    setGuidelineLayoutParams(28)
                }
                else -> {
                    setGuidelineLayoutParams(84)
                }
            }
        }
    }

    /**
     * Online reuses any existing animator and starts it. Any other status draws a static
     * indicator, with Offline passed as a flag, and removes the animator so the next Online builds
     * a new one. The identity check works because ChatStatus.Online is compared by reference.
     */
    private fun updateOnlineStatus(status: ChatStatus) {
        if (status === ChatStatus.Online) {
            if (anim == null)
                anim = OnlineStatusAnimator.createPulseAnimator(
                    binding.tvOnlinestatus,
                    dpToPx(2f)
                )
            setOnlineAnimation(true)
        } else {
            OnlineStatusAnimator.showStaticStatus(
                binding.tvOnlinestatus,
                status == ChatStatus.Offline,
                dpToPx(2f)
            )
            setOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null

        }
    }

    /**
     * Scene.enter removes every child of flPhotoRequest before adding the new root, so each photo
     * overlay replaces the one before. The root is inflated with attachToRoot false and left for
     * the scene to attach. isMale picks the string variant, with displayName formatted in.
     */
    private fun showPhotoRequestSentState(displayName: String, isMale: Boolean) {
        binding.flPhotoRequest.visibility = VISIBLE
        val photoBinding = PhotoRequestSentBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        photoBinding.setMessage(
            if (isMale) context.getString(R.string.you_sent_her_photo_request_his_v2, displayName)
            else context.getString(R.string.you_sent_her_photo_request_her_v2, displayName)
        )
        Scene(binding.flPhotoRequest, photoBinding.root).enter()
    }

    /**
     * Also binds the view model and the data map so the banner's own bindings can use them.
     */
    private fun showPremiumMatchesBanner(displayName: String, isMale: Boolean, data: Map<String, String>) {
        binding.flPhotoRequest.visibility = VISIBLE
        val premiumBinding = VisibleToPremiumBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        premiumBinding.setMessage(
            if (isMale) context.getString(R.string.visible_to_premium_matches_his_v2, displayName)
            else context.getString(R.string.visible_to_premium_matches_her_v2, displayName)
        )
        premiumBinding.setViewModel(viewModel)
        premiumBinding.setData(data)
        Scene(binding.flPhotoRequest, premiumBinding.root).enter()
    }


    /**
     * Free and premium members get different ContactedActions builders, each given this card.
     */
    private fun showContactActions() {
        if (!preferenceHelper.isMemberPremium()) {
            ContactedActions.forFreeMember(this)
                .show()
        } else {
            ContactedActions.forPremiumMember(this)
                .show()
        }
    }

    /**
     * Clears ivProfile before showing the overlay; the layout's add photo CTA keeps its inflated
     * visibility.
     */
    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.ivProfile.setImageDrawable(null)
        binding.flPhotoRequest.visibility = VISIBLE
        val photoBinding = PhotoNotAddedBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        photoBinding.setIsMale(isMale)
        photoBinding.setMessage(
            if (isMale) context.getString(R.string.you_sent_him_photo_request) else context.getString(
                R.string.you_sent_her_photo_request
            )
        )
        Scene(binding.flPhotoRequest, photoBinding.root).enter()


    }

    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.ivProfile.setImageDrawable(null)
        binding.flPhotoRequest.visibility = VISIBLE
        val photoBinding = PhotoNotAddedBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        photoBinding.setIsMale(isMale)
        photoBinding.setMessage(context.getString(R.string.photo_coming_soon))
        Scene(binding.flPhotoRequest, photoBinding.root).enter()


    }

    /**
     * The only photo overlay that reveals addPhotoCta and binds the view model, and it doesn't
     * clear ivProfile.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = VISIBLE
        val photoBinding = PhotoNotAddedBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        photoBinding.setIsMale(isMale)
        photoBinding.setMessage(context.getString(R.string.photo_not_added))
        photoBinding.addPhotoCta.visibility = VISIBLE
        photoBinding.setViewModel(viewModel)
        Scene(binding.flPhotoRequest, photoBinding.root).enter()
    }

    /**
     * Replaces the content of flContactStatus through Scene, hides the relationship view and drops
     * the guideline to 28 dp.
     */
    private fun showCancelledInvitation(isMale: Boolean) {
        binding.flContactStatus.visibility = VISIBLE
        val statusBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        statusBinding.tvStatus.text =
            if (isMale) context?.getString(R.string.he_cancelled_his_invitation)
            else context?.getString(R.string.she_cancelled_her_invitation)


        Scene(binding.flContactStatus, statusBinding.root).enter()
        binding.obviTroView.visibility = GONE
        setGuidelineLayoutParams(28)
    }

    private fun showDeclinedInvitation(isMale: Boolean) {
        binding.flContactStatus.visibility = VISIBLE
        val declineBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        declineBinding.tvStatus.text =
            if (isMale) context?.getString(R.string.he_declined_your_invitation_to_connect)
            else context?.getString(R.string.she_declined_your_invitation_to_connect)


        Scene(binding.flContactStatus, declineBinding.root).enter()
        binding.obviTroView.visibility = GONE
        setGuidelineLayoutParams(28)
    }

    /**
     * Unlike the cancelled and declined messages that come from the other member, this one and
     * showDeclinedByYou keep the relationship view and leave the guideline as it was.
     */
    private fun showCancelledByYou() {
        binding.flContactStatus.visibility = VISIBLE
        val cancelBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        cancelBinding.tvStatus.text =
            context.getString(R.string.you_cancelled_your_invitation)


        Scene(binding.flContactStatus, cancelBinding.root).enter()
    }

    private fun showDeclinedByYou(isMale: Boolean) {
        binding.flContactStatus.visibility = VISIBLE
        val declineBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        declineBinding.tvStatus.text =
            if (isMale) context?.getString(R.string.you_declined_his_invitation)
            else context?.getString(R.string.you_declined_her_invitation)


        Scene(binding.flContactStatus, declineBinding.root).enter()
    }

    /**
     * Does nothing when not ignored, leaving flContactStatus as the status branch before it left
     * it. When ignored, its Scene replaces any status text already there, because it runs after
     * that branch.
     */
    private fun showIgnoredState(ignored: Boolean, isMale: Boolean) {
        if (ignored) {
            binding.flContactStatus.visibility = VISIBLE
            val ignoredBinding = StatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
            ignoredBinding.tvStatus.text =
                if (isMale) context.getString(R.string.member_ignored_him)
                else context.getString(R.string.member_ignored_her)
            Scene(binding.flContactStatus, ignoredBinding.root).enter()
        }
    }

    /**
     * is_reported picks the reported text, otherwise the blocked text; in either case the
     * relationship view is hidden and the guideline drops to 28 dp.
     */
    private fun showReportedState(isReported: Boolean) {
        binding.flProfileStatus.visibility = VISIBLE
        val statusBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        statusBinding.tvStatus.text =
            if (isReported) context?.getString(R.string.you_reported_this_profile)
            else context?.getString(R.string.you_blocked_this_profile)

        Scene(binding.flProfileStatus, statusBinding.root).enter()
        binding.obviTroView.visibility = GONE
        setGuidelineLayoutParams(28)
    }


    /**
     * Shown only when horoscope.show_astro is true and the bucket is B. Taps are debounced by
     * isDoubleClicked, and the card's context is cast to AppCompatActivity for the fragment
     * manager. The listener captures this profile, so each bind sets a new one.
     */
    private fun setupAstroChip(profile: Profile) {
        if (profile.horoscope?.show_astro == true) {
            if (astroRevampExperiment === ExperimentBucket.B) {
                binding.astroChip.visibility = VISIBLE
                binding.astroChip.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    iAstroLauncher.show(
                        eventJourney = eventJourney,
                        preferredMatchUserId = profile.id,
                        trackingEvent = AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                        ctaActionListener = iAstroCtaActionListener,
                        fragmentManager = (context as AppCompatActivity).supportFragmentManager
                    )
                }
            } else binding.astroChip.visibility = GONE
        } else binding.astroChip.visibility = GONE
    }

    /**
     * Takes over flProfileStatus and hides the relationship view. The bind paths call it either
     * for an account flagged hidden or for the PROFILE_HIDDEN status.
     */
    private fun showHiddenProfile(displayName: String, isMale: Boolean) {
        binding.flProfileStatus.visibility = VISIBLE
        val statusBinding = StatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoRequest,
            false
        )
        statusBinding.tvStatus.text =
            if (isMale) context?.getString(R.string.he_has_hidden_profile, displayName)
            else context?.getString(R.string.she_has_hidden_profile, displayName)
        Scene(binding.flProfileStatus, statusBinding.root).enter()

        binding.obviTroView.visibility = GONE
        setGuidelineLayoutParams(28)
    }


    /**
     * Triggered by MaskedLayerState. Tapping the layer reveals its albumOverlay, which stays shown
     * until the layer is replaced.
     */
    private fun showPhotoSection(data: Map<String, String>) {
        binding.flPhotoLayer.visibility = VISIBLE
        val photoBinding = PhotoCardBinding.inflate(LayoutInflater.from(context), binding.flPhotoLayer, false)
        photoBinding.setViewModel(viewModel)
        photoBinding.setData(data)
        photoBinding.root.setOnClickListener { showPhotoAlbumClick(photoBinding, it) }

        Scene(binding.flPhotoLayer, photoBinding.root).enter()

    }

    /**
     * With the blue tick shown, proofs go into the blue tick balloon; otherwise they go into the
     * list balloon anchored on ivVerification.
     */
    private fun showVerificationProofs(verificationList: List<String>) {
        if (isBlueTickVisible()) {
            showBlueTickBalloon(verificationList)
        } else {
            showVerificationListBalloon(verificationList)
        }
    }

    /**
     * A tracking event fires on open and again on each of the two actions: the gov ID action opens
     * the disclaimer sheet and the other opens BlueTickFlowActivity. The balloon goes above the
     * badge container when the icon's second location coordinate is at or below the app bar size,
     * otherwise below it. context must be an Activity for both casts.
     */
    private fun showBlueTickBalloon(verificationList: List<String>) {
        blueTickVerificationFlowTracker.track(
            entryPoint = BlueTickEntryPoint.MatchesProfileCard,
            eventName = "blue_tick_icon_tapped",
            sessionId = ""
        )
        val tooltipBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            context,
            verificationList,
            {
                blueTickVerificationFlowTracker.track(
                    entryPoint = BlueTickEntryPoint.MatchesProfileCard,
                    eventName = "tool_tip_gov_id_tapped",
                    sessionId = ""
                )
                with(BlueTickGovtIdDisclaimerBottomSheet()) {
                    arguments = Bundle().apply {
                        putSerializable(
                            "entry_point",
                            BlueTickEntryPoint.MatchesProfileCard
                        )
                    }
                    show(
                        (this@ProfileCardView2.context as AppCompatActivity).supportFragmentManager,
                        "BlueTickGovtIdDisclaimerBottomSheet",
                    )
                }
            },
            {
                blueTickVerificationFlowTracker.track(
                    entryPoint = BlueTickEntryPoint.MatchesProfileCard,
                    eventName = "get_blue_tick_tapped",
                    sessionId = ""
                )
                Intent(context, BlueTickFlowActivity::class.java).apply {
                    putExtra(
                        "entry_point",
                        BlueTickEntryPoint.MatchesProfileCard
                    )
                }
                    .run {
                        context.startActivity(this)
                    }
            }
        )

        if (BalloonUtils.getViewLocationCoordinates(binding.ivBlueTickVerification)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity
            )
        ) {
            tooltipBalloon.showAlignTop(binding.verificationBadgeContainer)
        } else {
            tooltipBalloon.showAlignBottom(binding.verificationBadgeContainer)
        }
    }

    /**
     * Builds two balloons and fills proof rows in both, then shows one. When tvName's second
     * location coordinate is within the app bar size, the bottom balloon shows above
     * ivVerification; otherwise the top balloon shows below it. Whichever is shown gets dismiss
     * handling, and tapping either shows the verification badge nudge.
     */
    private fun showVerificationListBalloon(verificationList: List<String>) {
        val listTopBalloon =
            BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
                showNudgeFromBadge(this)

            }
        val listBottomBalloon =
            BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
                showNudgeFromBadge(this)
            }
        // path ends up as the list size, so the loop visits indices from 0 up to size minus one.
        var path = 0
        verificationList.size.also { path = it }
        var i = 0
        while (i < path) {
            bindVerificationProof(listTopBalloon, i, verificationList)
            bindVerificationProof(listBottomBalloon, i, verificationList)
            i++
        }

        if (BalloonUtils.getViewLocationCoordinates(binding.tvName)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity
            )
        ) {
            listBottomBalloon.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, listBottomBalloon)
        } else {
            listTopBalloon.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, listTopBalloon)
        }
    }

    // Fills the proof row of the balloon that matches the given index
    private fun bindVerificationProof(balloon: Balloon, index: Int, proofs: List<String>) {
        val contentView = balloon.getContentView()
        val tvVerification1: TextView = contentView.findViewById(R.id.tv_verification1)
        val tvVerification2: TextView = contentView.findViewById(R.id.tv_verification2)
        val tvVerification3: TextView = contentView.findViewById(R.id.tv_verification3)
        val tvVerification4: TextView = contentView.findViewById(R.id.tv_verification4)
        // Only indices 0 to 3 have rows, so other indices set nothing. For example, a list of five
        // fills four rows and the fifth proof is not shown. Rows never reached keep the visibility
        // they have in the balloon layout.
        when (index) {
            0 -> {
                tvVerification1.text = proofs[index]
                tvVerification1.visibility = VISIBLE
            }
            1 -> {
                tvVerification2.text = proofs[index]
                tvVerification2.visibility = VISIBLE
            }
            2 -> {
                tvVerification3.text = proofs[index]
                tvVerification3.visibility = VISIBLE
            }
            3 -> {
                tvVerification4.text = proofs[index]
                tvVerification4.visibility = VISIBLE
            }
        }
    }

    /**
     * Needs a live AppCompatActivity and a non-null profileTypeConstants, or no nudge shows. The
     * activity also serves as the lifecycle owner, and currentProfile supplies the profile id.
     */
    private fun showNudge(event: String) {
        activityReference?.get().also {
            if (it != null && it is AppCompatActivity && profileTypeConstants != null) nudgeOnBoardingLauncher.showNudge(
                fragmentManager = it.supportFragmentManager,
                nudgeLaunchData = NudgeLaunchData(
                    profileId = currentProfile.id,
                    event = event,
                    profileTypeConstants = profileTypeConstants!!,
                    screenType = ScreenType.Listing,
                    eventJourney = eventJourney
                ),
                lifecycleOwner = it as LifecycleOwner,
                onConnectSuccess = {}
            )
        }
    }

    private fun showNudgeFromBadge(view: ProfileCardView2) {
        view.showNudge("profile_verification_badge")
    }

    private fun showPhotoAlbumClick(binding: PhotoCardBinding, view: View) {
        binding.albumOverlay.visibility = VISIBLE
    }

    /**
     * Inflates with attachToRoot true, without a Scene. The visibility guard keeps repeated
     * gated-layer actions from stacking copies until clearReportSection hides the frame. The
     * upgrade button opens the payments pitch.
     */
    private fun showRvGatedLayer(data: Map<String, String>) {
        if (binding.flRvGatedLayer.visibility != VISIBLE) {
            binding.flRvGatedLayer.visibility = VISIBLE
            val photoBinding = RvGatedBinding.inflate(
                LayoutInflater.from(context),
                binding.flRvGatedLayer,
                true
            )
            photoBinding.btnUpgrade.setOnClickListener { openPaymentsPitch() }
        }

    }

    /**
     * Passes the current profile id and a referral model built from eventJourney.
     */
    private fun openPaymentsPitch() {
        paymentsFlowLauncher.launch(
            context,
            "app_rv_premiumpitch_list",
            PaymentUtils.getPaymentReferralModel(eventJourney),
            currentProfile.id
        )
    }

    /**
     * True only in bucket B and with blue tick details other than the NoOp variant. It controls
     * the badge, the balloon choice and whether the bind paths set blue tick data.
     */
    private fun isBlueTickVisible(): Boolean =
        blueTickExperiment == ExperimentBucket.B && preferenceHelper.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails

    private fun isProfileHidden(profile: Profile) = profile.account.hidden

    /**
     * Resets the loaded flag on every bind, so the layout treats the new photo as not yet loaded.
     * A missing or blank semiLargeImage clears any old image and request.
     */
    private fun setPhoto(photo: PhotoDetails) {
        binding.setPhotoDetails(photo)
        binding.setPhotoLoaded(false)
        if (photo.displayPicture?.semiLargeImage.isNullOrBlank()) clearPhoto()
    }

    /**
     * Full bind for a new profile. A gated profile stops after the photo and the gating flag, so
     * the other bindings keep their earlier values. Otherwise the order matters: relationship
     * layout, then clearing the contact section, then one status branch, then ignored state, with
     * each later step overwriting what came before.
     */
    private fun setVariables(profile: Profile) {
        binding.setCardConfig(viewModel.isAlneLix())
        binding.setIsRvGated(profile.profileFlags.isRvGated())
        setPhoto(profile.photoDetails)
        if (profile.profileFlags.isRvGated()) {
            return
        }
        binding.setVerification(profile.verification)
        binding.setBasic(profile.basic)
        binding.setChatDetails(profile.chatDetails)
        // Only near_me cards keep lastActive; other types get a copy with it blanked. copy carries
        // only primary-constructor properties, so the apply block sets these three again from the
        // source.
        val briefInfo: BriefInfo =
            if (profileTypeConstants == ProfileTypeConstants.near_me)
                profile.briefInfo else
                profile.briefInfo.copy(lastActive = "").apply {
                    shouldShowChatText = profile.briefInfo.shouldShowChatText
                    shouldShowMatch = profile.briefInfo.shouldShowMatch
                    nri = profile.briefInfo.isNri
                }
        binding.setBriefInfo(briefInfo)
        if (isBlueTickVisible()) {
            binding.setShowBlueTick(true)
            binding.setBlueTickVerificationData(profile.blueTickVerificationData)
        }
        // Uses the default locale's uppercase, and the status keys below are compared in upper
        // case.
        applyRelationshipLayout(profile.getContactStatus().uppercase(Locale.getDefault()))
        clearContactSection()
        updateAlneLixVisibility()
        // A hidden account wins over any contact status. Statuses with no branch, such as
        // MEMBER_CONTACTED, show no status text.
        when {
            isProfileHidden(profile) ->
                showHiddenProfile(profile.basic.displayName, profile.basic.isMale)

            else -> when (profile.getContactStatus().uppercase(Locale.getDefault())) {
                "MEMBER_CONTACTED_TODAY" -> showContactActions()
                "MEMBER_CANCELLED" -> showCancelledByYou()
                "MEMBER_ACCEPTED" -> showContactActions()
                "PROFILE_DECLINED" -> showDeclinedInvitation(profile.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledInvitation(profile.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    profile.basic.displayName,
                    profile.basic.isMale
                )
                "MEMBER_BLOCKED" -> showReportedState(profile.relationshipActions.is_reported)
                "PROFILE_ACCEPTED" -> showContactActions()
                "MEMBER_DECLINED" -> showDeclinedByYou(profile.basic.isMale)
            }
        }
        showIgnoredState(profile.relationshipActions.ignored, profile.basic.isMale)
        updateOnlineStatus(profile.chatDetails.iconStatus())
        updateVerificationIcon(profile.verification, profile.profileFlags.isRvGated())
        updatePhotoRequest(profile)
        updateHobbies(profile)
        setupAstroChip(profile)
    }

    /**
     * Partial bind: each binding is set only when its part changed. A change in gating updates
     * just that flag and returns. Unlike setVariables, this path doesn't redraw contact actions
     * for accepted or contacted-today statuses, doesn't update online status, and doesn't turn on
     * showBlueTick.
     */
    private fun updateProfileDiff(
        oldProfile: Profile,
        newProfile: Profile
    ) {
        binding.setCardConfig(viewModel.isAlneLix())
        setPhoto(newProfile.photoDetails)
        if (oldProfile.profileFlags.isRvGated() != newProfile.profileFlags.isRvGated()) {
            binding.setIsRvGated(newProfile.profileFlags.isRvGated())
            return
        }
        if (oldProfile.verification != newProfile.verification) binding.setVerification(newProfile.verification)
        if (oldProfile.basic != newProfile.basic) binding.setBasic(newProfile.basic)
        if (oldProfile.chatDetails != newProfile.chatDetails) binding.setChatDetails(newProfile.chatDetails)
        if (oldProfile.briefInfo != newProfile.briefInfo) {
            binding.setBriefInfo(
                if (profileTypeConstants == ProfileTypeConstants.near_me)
                    newProfile.briefInfo else
                    newProfile.briefInfo.copy(
                        lastActive = ""
                    ).apply {
                        shouldShowChatText = newProfile.briefInfo.shouldShowChatText
                        shouldShowMatch = newProfile.briefInfo.shouldShowMatch
                        nri = newProfile.briefInfo.isNri
                    }
            )
        }
        if (isBlueTickVisible() && oldProfile.blueTickVerificationData != newProfile.blueTickVerificationData) {
            binding.setBlueTickVerificationData(newProfile.blueTickVerificationData)
        }
        // Unlike setVariables, empties both status frames before laying out and choosing the
        // status branch.
        updateContactStatus(newProfile.getContactStatus().uppercase(Locale.getDefault()))
        when {
            isProfileHidden(newProfile) ->
                showHiddenProfile(newProfile.basic.displayName, newProfile.basic.isMale)

            else -> when (newProfile.getContactStatus().uppercase(Locale.getDefault())) {
                "MEMBER_CANCELLED" -> showCancelledByYou()
                "PROFILE_DECLINED" -> showDeclinedInvitation(newProfile.basic.isMale)
                "PROFILE_CANCELLED" -> showCancelledInvitation(newProfile.basic.isMale)
                "PROFILE_HIDDEN" -> showHiddenProfile(
                    newProfile.basic.displayName,
                    newProfile.basic.isMale
                )
                "MEMBER_BLOCKED" -> showReportedState(newProfile.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> showDeclinedByYou(newProfile.basic.isMale)
            }
        }
        showIgnoredState(newProfile.relationshipActions.ignored, newProfile.basic.isMale)
        updateVerificationIcon(newProfile.verification, newProfile.profileFlags.isRvGated())
        updatePhotoRequest(newProfile)
        updateHobbies(newProfile)
        setupAstroChip(newProfile)
        updateAlneLixVisibility()
    }

    /**
     * For photo_request status, loads the divider colour into ivProfile at immediate priority,
     * replacing the photo bound earlier.
     */
    private fun updatePhotoRequest(profile: Profile) {
        if (profile.photoDetails.photoStatus == PhotoStatus.photo_request) {
            Glide.with(binding.ivProfile.context)
                .load(R.color.ColorDivider)
                .priority(Priority.IMMEDIATE)
                .into(binding.ivProfile)
        }
    }

    /**
     * When the profile type isn't eligible, hides the row and returns. The count of shown tags
     * comes from section.data.size and defaults to 2 when the section or its data is null; the
     * rest becomes the "+N other(s)" text. For example, 7 hobbies with 3 shown gives "+4 others",
     * 4 with 3 gives "+1 other", and 3 or fewer hides the label.
     */
    private fun updateHobbies(profile: Profile) {

        if (!viewModel.isEligibleProfileType(profileTypeConstants)) {
            binding.llHobbies.visibility = GONE
            return
        }
        binding.llHobbies.visibility = VISIBLE
        val hobbiesOfProfile = viewModel.getHobbiesInterestsSection(profile)
        val section = hobbiesOfProfile.first
        binding.setHobbiesSection(section)
        // Inside the lambda, this is the card, passed as the context argument.
        binding.llHobbies.setOnClickListener { personalityTagClicked(this, profile, it) }

        val tvOthers = binding.tvOthers
        val totalSize = section?.data?.size ?: 2
        val hobbiesCount = hobbiesOfProfile.second
        if (hobbiesCount > totalSize) {
            val totalOthersCount = hobbiesCount - totalSize
            tvOthers.text = "+" + totalOthersCount + " " + (if (totalOthersCount == 1) "other" else "others")
            tvOthers.visibility = VISIBLE
        } else {
            tvOthers.visibility = GONE
        }
    }

    /**
     * The parameter named context is the card. Without profileTypeConstants it returns before
     * tracking. Otherwise it tracks the tag click and opens the profile through
     * profileClickListener with the card root and adapter position.
     */
    private fun personalityTagClicked(
        context: ProfileCardView2,
        profile: Profile,
        view: View
    ) {
        val eventLocation = context.profileTypeConstants ?: return
        context.profileCardPersonalityTagsTracking.track(
            profile.id,
            ProfileCardPersonalityTagsTracking.ProfileCardPersonalityTagsEvent.CLICKED_PERSONALITY_TAG
        )

        context.profileClickListener?.openProfile(
            context.binding.root,
            profile.id,
            context.viewAdapterPosition,
            eventLocation
        )

    }

    private fun updateAlneLixVisibility() {
        // When AlneLix is off, the bindings keep their earlier values.
        if (!alneLixUsecase.isEnabled()) return
        // The pair from getContactStatusFlags is split into the visibility flag and its info.
        val (shouldShow, alneLixInfo) = viewModel.getContactStatusFlags()
        binding.setShowAlneLix(shouldShow)
        binding.setAlneLixInfo(alneLixInfo)
    }

    /**
     * The dialog's OK passes true for a report, which goes through reportProfile with block event
     * params, and false for a block, which goes straight to onProfileAction. The block branch uses
     * the profile captured when the dialog opened; the report branch reads currentProfile when OK
     * is tapped. No dialog opens without a live activity.
     */
    private fun reportOrBlockProfile() {
        val profile = currentProfile
        val listener = object : OkListener {
            override fun onOk(reportMisuse: Boolean) {
                if (reportMisuse) reportProfile(
                    ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(currentProfile.basic.displayName))
                )
                else viewModel.onProfileAction(
                    "block",
                    ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(profile.basic.displayName)),
                    null, false, ""
                )
            }
        }
        val activity = activityReference?.get()
        if (activity != null) {
            ReportMisuseDialogs.createDialog(activity, null, listener, profile.basic.displayName).show()
        }
    }

    /**
     * Cancels the pulse and drops the animator; the next online status update builds a new one.
     * Removing the observers is left to stopObserving.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        anim = null
    }
}
