/*
 * Renders one profile card as a FrameLayout in a one-way loop. Clicks become ProfileCardAction
 * values sent to viewModel, state from viewModel is drawn by render through bindProfileCard, and
 * one-shot ProfileCardEvent values are handled by onEvent, which opens dialogs, tooltips, bottom
 * sheets and activities. The expected order is: constructor (inflate, click wiring, animation
 * channel subscription), setup (weak activity reference, listeners, injection), setData (profile
 * type, journey, CTA manager, load request), then attach, which starts collecting state and
 * events. Status overlays share a few FrameLayouts (photo, status, hidden, masked, gated) that are
 * refilled with Scene.enter. The guideline position is reset on every bind.
 */
package com.zalvara.android.feature.profile_ui.presentation.views

import app.profile.state2.ActionStateListener as ActionListener
import app.profile.state2.ProfileState as ParentActionState
import app.profile.state2.ProfileActionState
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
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
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import astro.AstroLauncher as IAstroLauncher
import astrocta.AstroCtaActionListener as IAstroCtaActionListener
import bluetick.BlueTickVerificationFlowTracker
import app.cta.state.ProfileState as CardAnimation
import profile.card.bindBasicInfo as bindBasicDetails
import profile.card.bindBriefInfo as bindCommunicationDetails
import profile.card.collectCtaStates as collectIn
import profile.card.nameConstraintForWhatsapp as freeMemberAnimation
import profile.card.nameConstraintForWhatsappPremium as premiumMemberAnimation
import cardmodels.FilteredOutCommunicationUseCase
import photorequest.PhotoRequestViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumActivity
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification
import com.zalvara.kmm.engagement.profile.data.repository.network.model.isRvGated
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import profile.cta.ProfileCardCtaViewManager as ProfileCtaManager
import ctaclick.CtaClickListener
import ctaevents.CtaEvent
import ctamanager.CtaManager
import ctamanager.checkVerificationExperiment
import ctamanager.setCtaClickListener
import ctamanager.updateProgress
import ctaprogress.CtaProgressListener
import databinding.LayoutMaskedProfileBinding
import databinding.LayoutPhotoNotAddedBinding
import databinding.LayoutPhotoRequestBinding
import databinding.LayoutPhotoRequestSentBinding
import databinding.LayoutPremiumPhotoBinding
import databinding.LayoutProfileStatusBinding
import databinding.LayoutRvGatedBinding
import databinding.ProfileCardViewBinding
import di.Injector
import app.dialog.ReportMisuseDialogs as ReportMisuseDialog
import misuse.ReportMisuseLauncher
import app.dialog.YouAndMeDialog as YouAndHerDialog
import app.tracking2.EventJourney
import journeymapper.toTrackingJourney
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.zalvara.android.data.models.relationship.ACTIONS
import app.cta.state.ProfileState as CtaViewState
import ctaresult.ActionInfo
import profile.card.handleCtaState as listenForCtaViewChange
import kotlinx.coroutines.flow.collectLatest
import relationship.RelationshipActionListener
import result.ApiResult
import result.Success
import viewscope.lifecycleScopeOf
import mvi.MviView
import app.feature.nudge.NudgeOnBoardingCoordinator as NudgeOnBoardingLauncher
import app.feature.nudge.NudgeLaunchData as NudgeParams
import onlinestatus.OnlineStatusAnimator
import profilecard.ProfileCardAction
import app.tallelix.ProfileCardDataUIModel
import profilecard.ProfileCardEvent
import profilecard.ProfileCardState
import app.tallelix.ProfileCardViewModel
import calltoaction.CallToActionItem as ProfileOption
import app.mappers.toDetailProfileType
import progress.ProgressListener
import report.ReportMisuseListener
import com.zalvara.android.data.retrofitwrapper.Resource
import toast.ToastHelper
import verificationexperiment.VerificationExperimentListener
import verificationexperiment.VerificationResult
import viewlifecycle.requireLifecycleOwner
import app.viewscope.viewScope
import java.lang.ref.WeakReference
import java.util.Locale
import payment.launch.PaymentLauncher as PaymentsFlowLauncher

/**
 * The constructor already resolves a lifecycle owner for this view, so the view can only be
 * created in a context where requireLifecycleOwner succeeds.
 */
class ProfileCardView : FrameLayout, MviView<ProfileCardState, ProfileCardEvent>,
    ProgressListener {
    lateinit var binding: ProfileCardViewBinding

    /**
     * This is read by every click handler, by setData and by the attach-time collectors, so it
     * must be assigned before any of those run.
     */
    lateinit var viewModel: ProfileCardViewModel

    /**
     * Created by each setData call, finished and cleared on detach. Every use is null-safe, so
     * progress updates sent after detach are dropped.
     */
    private var ctaManager: CtaManager? = null

    /**
     * Only setData assigns this. Binding details, card clicks, nudges and the album launch read
     * it, so state must not be rendered before setData has run.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants

    /**
     * Also assigned only by setData. Chat, album, payment, astro and nudge launches all read it.
     */
    private lateinit var eventJourney: EventJourney

    /**
     * Like the other lateinit collaborators in this class, it is read only inside click and event
     * handlers, so it must be set before the card can receive those.
     */
    lateinit var blueTickVerificationFlowTracker: BlueTickVerificationFlowTracker

    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    lateinit var iAstroLauncher: IAstroLauncher

    var iAstroCtaActionListener: IAstroCtaActionListener? = null

    /**
     * A rendezvous channel: each send from the CTA manager suspends until the collector started in
     * the constructor takes the value.
     */
    val animationChannel: Channel<CardAnimation> = Channel(Channel.RENDEZVOUS)
    /**
     * The pulse animator is created on the first Online status and reused. It is cancelled and
     * dropped on any other status, and it is restarted on attach if it still exists.
     */
    var anim: ValueAnimator? = null

    lateinit var filteredOutCommunicationUseCase: FilteredOutCommunicationUseCase

    /**
     * Bucket B switches the card to the blue tick path (tooltip, binding flags) and keeps
     * ivVerification hidden. Any other bucket uses the classic verification tooltip.
     */
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Held weakly so the card does not keep the activity alive. Each use goes through get() and
     * silently skips the action once the activity is gone or before setup has run.
     */
    private var weakContext: WeakReference<AppCompatActivity>? = null

    /**
     * Set by setup. While it is null, card taps do nothing.
     */
    private var openProfilePage: ((String, ProfileTypeConstants, EventJourney) -> Unit)? = null

    /**
     * While this is null, ShowSnackBar events are dropped.
     */
    var showSnackBarMessage: ((String) -> Unit)? = null

    /**
     * Receives NotifyParentAction events. It is also passed to each new CTA manager, which keeps
     * the value it had at creation time.
     */
    var parentActionListener: ActionListener<ParentActionState>? = null

    /**
     * Receives the result of the CTA manager's verification experiment check, on the manager's
     * main dispatcher.
     */
    var relationshipActionListener: ActionListener<Resource<VerificationResult>>? = null

    /**
     * The parent of the two collectors started on attach. Cancelling it on detach stops both.
     */
    var job: Job? = null

    var onProfileUpdate: ((Profile) -> Unit)? = null

    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    /**
     * A single stored lambda, so every options sheet routes its selection through onOptionClicked.
     */
    private val onOptionSelected: (ProfileOption) -> Unit = { menu -> onOptionClicked(menu) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        setClickListeners()
        animationChannel.collectIn(this::listenForCtaViewChange, requireLifecycleOwner().lifecycleScope)
    }

    /**
     * Reads profileTypeConstants, so this fails if setData has not run.
     */
    private fun bindProfileDetails(profileCardDataUIModel: ProfileCardDataUIModel) {
        val communicationDetails = profileCardDataUIModel.profile.briefInfo
        bindCommunicationDetails(communicationDetails, profileTypeConstants)
        bindBasicDetails(profileCardDataUIModel.profile.basicDetails)
    }

    /**
     * A null state leaves the photo layer as it is, while None clears it. Each other case replaces
     * the layer content with a freshly inflated layout.
     */
    private fun bindPhotoRequestState(photoRequestViewState: PhotoRequestViewState?) {
        when (photoRequestViewState) {
            PhotoRequestViewState.None -> hidePhotoLayer()

            is PhotoRequestViewState.ComingSoon -> showPhotoComingSoon(photoRequestViewState.isMale)

            is PhotoRequestViewState.VisibleToPremium -> showVisibleToPremium(
                displayName = photoRequestViewState.displayName,
                isMale = photoRequestViewState.isMale,
                data = photoRequestViewState.data
            )

            is PhotoRequestViewState.NotAdded -> showPhotoNotAdded(photoRequestViewState.isMale)

            is PhotoRequestViewState.RequestSent -> showPhotoRequestSent(photoRequestViewState.isMale)

            is PhotoRequestViewState.RequestSentWithName -> showPhotoRequestSentWithName(
                displayName = photoRequestViewState.displayName,
                isMale = photoRequestViewState.isMale
            )

            null -> Unit
        }
    }

    private fun setupCtaManager(
        profileId: String,
        eventJourney: EventJourney,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // The manager is bound to ctaLayout before it is stored and started.
        val manager = createCtaManager(lifecycleScope)
        binding.ctaLayout.setupWithManager(manager)
        ctaManager = manager
        manager?.let {
            // The manager is started with the profile id and journey before its first request is
            // dispatched.
            it.start(profileId, eventJourney)
            it.dispatchInitialRequest()
            it.setCtaClickListener(object : CtaClickListener {
                override fun onCtaClicked(action: CtaAction) {
                    // CTA taps are turned into CtaClicked actions carrying the profile id captured
                    // when this setData call ran.
                    requireLifecycleOwner().lifecycleScope.launch(it.appCoroutineDispatchers.main) {
                        viewModel.onAction(ProfileCardAction.CtaClicked(action, profileId))
                    }
                }
            })
            // The experiment result is posted to relationshipActionListener on the main
            // dispatcher. A null listener drops it.
            it.checkVerificationExperiment(
                checkVerificationExperimentListener = object : VerificationExperimentListener {
                    override fun onResult(result: Resource<VerificationResult>) {
                        requireLifecycleOwner().lifecycleScope.launch(it.appCoroutineDispatchers.main) {
                            relationshipActionListener?.onActionStateReceived(result)
                        }
                    }
                }
            )
        }
    }

    /**
     * Only bucket B counts as enabled.
     */
    private fun isBlueTickExperimentEnabled(): Boolean = blueTickExperiment == ExperimentBucket.B

    /**
     * Records the icon tap, then builds a balloon with two callbacks. The first opens the
     * government ID disclaimer sheet and the second starts BlueTickFlowActivity, both tagged with
     * the profile card entry point. Both casts require context to be an activity.
     */
    private fun showBlueTickTooltip(proofs: List<String>) {
        blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesProfileCard, "blue_tick_icon_tapped", "")
        val balloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(context, proofs, {
            val point = BlueTickEntryPoint.MatchesProfileCard
            blueTickVerificationFlowTracker.trackEvent(point, "tool_tip_gov_id_tapped", "")
            val sheet = BlueTickGovtIdDisclaimerBottomSheet()
            sheet.arguments = Bundle().apply { putSerializable("entry_point", point) }
            sheet.show((context as AppCompatActivity).supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
        }, {
            val point = BlueTickEntryPoint.MatchesProfileCard
            blueTickVerificationFlowTracker.trackEvent(point, "get_blue_tick_tapped", "")
            context.startActivity(Intent(context, BlueTickFlowActivity::class.java).apply { putExtra("entry_point", point) })
        })
        // Index 1 is the icon's vertical screen coordinate. For example, an icon at y=120 with a
        // 168 px app bar is at or above the bar, so the balloon opens below the badge. Otherwise
        // it opens above.
        if (BalloonUtils.getViewLocationCoordinates(binding.ivBlueTickVerification)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            balloon.showAlignBottom(binding.verificationBadgeContainer)
        } else {
            balloon.showAlignTop(binding.verificationBadgeContainer)
        }
    }

    /**
     * Does nothing if the activity has been collected. Otherwise it shows the nudge for the given
     * trigger name on the listing screen with an empty completion callback.
     */
    private fun launchNudgeOnBoarding(event: String, profileId: String) {
        weakContext?.get()?.let {
            val profileType = profileTypeConstants
            nudgeOnBoardingLauncher.showNudge(
                it.supportFragmentManager,
                NudgeParams(
                    profileId,
                    event,
                    profileType.toDetailProfileType(),
                    ScreenType.Listing,
                    eventJourney.toTrackingJourney()
                ),
                it,
                { }
            )
        }
    }

    /**
     * Leaves the gated layer both empty and not visible, which showRvGatedLayer relies on.
     */
    private fun hideRvGatedLayer() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.visibility = View.GONE
    }

    /**
     * The double-tap guard drops rapid repeats. Nothing happens until setup has supplied
     * openProfilePage.
     */
    private fun onCardClicked(profileData: ProfileCardDataUIModel) {
        if (ZalvaraUtils.isDoubleClicked()) return
        openProfilePage?.invoke(
            profileData.profile.id,
            profileTypeConstants,
            eventJourney
        )
    }

    private fun onPhotoCountClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.PhotoCountClicked)
    }

    private fun onBlueTickIconClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.VerificationBadgeClicked)
    }

    private fun onYouAndHerClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.YouAndHerClicked)
    }

    /**
     * The event is marked consumed before it is handled. Each branch maps one event type to a
     * single UI effect. ShowPhotoVisibility reuses openAlbum with the event's photo ids.
     */
    override fun onEvent(event: ProfileCardEvent) {
        viewModel.onEventConsumed()
        when (event) {
            is ProfileCardEvent.ShowAlert -> showAlert(
                title = event.title,
                msg = event.message
            )

            is ProfileCardEvent.OpenChat -> openChat(event.data)

            is ProfileCardEvent.ShowToast -> ToastHelper.show(context, event.message)

            is ProfileCardEvent.ShowAddPhotoDialog -> showAddPhotoDialog(
                title = event.title,
                msg = event.message,
                data = event.data
            )

            is ProfileCardEvent.OpenAlbumGamification -> openAlbumGamification(
                name = event.name,
                albumImages = event.images
            )

            is ProfileCardEvent.ShowSnackBar -> showSnackBarMessage?.invoke(event.message)

            is ProfileCardEvent.ShowReportDialog -> showReportMisuseDialog(event.message)

            is ProfileCardEvent.OpenAlbum -> openAlbum(
                albumImages = event.images,
                gender = event.gender,
                profileId = event.profileId
            )

            is ProfileCardEvent.ShowPhotoRequestDialog -> showPhotoRequestDialog(
                dialogTitle = event.title,
                dialogDescription = event.description,
                submitButtonClick = {
                    launchNudgeOnBoarding("photo_request", event.profileId)
                }
            )

            is ProfileCardEvent.OpenPaymentFlow -> paymentsFlowLauncher.launch(
                context,
                event.data,
                eventJourney.toTrackingJourney(),
                PaymentUtils.getPaymentReferralModel(
                    eventJourney.toTrackingJourney()
                )
            )

            is ProfileCardEvent.NotifyParentAction -> parentActionListener?.onActionStateReceived(
                ProfileActionState(
                    event.profileId,
                    event.action
                )
            )

            is ProfileCardEvent.ShowVerificationProofs -> showVerificationProofs(
                proofs = event.proofs,
                profileId = event.profileId
            )

            is ProfileCardEvent.ShowYouAndHerView -> showYouAndHerDialog(
                gender = event.gender,
                matches = event.matches,
                profileId = event.profileId,
                memberPhoto = event.memberPhoto,
                profilePhoto = event.profilePhoto
            )

            is ProfileCardEvent.OpenPhotoAlbumPremiumisingV2 -> openPhotoAlbumPremiumisingV2(
                images = event.images,
                name = event.name,
                bannerType = event.bannerType
            )

            is ProfileCardEvent.OpenPhotoAlbumPremiumisation -> openPhotoAlbumPremiumisation(
                images = event.images,
                name = event.name
            )

            is ProfileCardEvent.ShowOptions -> showOptionsBottomSheet(event.options)

            is ProfileCardEvent.ShareProfile -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.shareText), null)
            )

            is ProfileCardEvent.ShowReportMisuse -> ReportMisuseLauncher.open(context, event.profileName, event.params)

            is ProfileCardEvent.ShowPhotoVisibility -> openAlbum(event.photoIds, event.gender, event.profileId)
        }
    }

    /**
     * Invokes the callback directly.
     */
    private fun runCallback(callback: () -> Unit) {
        callback()
    }

    /**
     * The chip is shown only when horoscope is present and isAstroVisible is true. A null
     * horoscope hides it. The listener is reattached on every bind, so it carries the current
     * profile id.
     */
    private fun bindAstroChip(profile: Profile) {
        if (profile.horoscope?.isAstroVisible == true) {
            binding.chipAstro.visibility = View.VISIBLE
            binding.chipAstro.setOnClickListener {
                if (ZalvaraUtils.isDoubleClicked()) {
                    return@setOnClickListener
                }
                iAstroLauncher.launch(
                    eventJourney.toTrackingJourney(),
                    profile.id,
                    AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                    iAstroCtaActionListener,
                    (context as AppCompatActivity).supportFragmentManager
                )
            }
        } else {
            binding.chipAstro.visibility = View.GONE
        }
    }

    /**
     * The user's submit choice goes back to the view model as ReportSubmitted. Nothing is shown if
     * the activity is gone.
     */
    private fun showReportMisuseDialog(message: String) {
        val listener = object : ReportMisuseListener {
            override fun onSubmit(reportMisuse: Boolean) {
                viewModel.onAction(ProfileCardAction.ReportSubmitted(reportMisuse))
            }
        }

        weakContext?.get()?.let {
            ReportMisuseDialog.createDialog(
                it,
                null,
                listener,
                message
            ).show()
        }
    }

    private fun toggleMaskedLayer(isMasked: Boolean) {
        if (isMasked) showMaskedLayer() else hideMaskedLayer()
    }

    /**
     * Scene.enter empties flHiddenLayer and puts the new status view in it. The text depends on
     * whether the profile was reported or only blocked. The CTA row is hidden on a later main-loop
     * pass, and the guideline moves to 28 dp.
     */
    private fun showBlockedLayer(isReported: Boolean) {
        binding.flHiddenLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = if (isReported) {
            context.getString(R.string.you_reported_this_profile)
        } else {
            context.getString(R.string.you_blocked_this_profile)
        }
        Scene(binding.flHiddenLayer, b.root).enter()
        // Posted, so the hide runs after the current bind pass has finished.
        post { binding.ctaLayout.visibility = View.GONE }
        setGuidelineLayoutParams(28)
    }

    private fun toggleRvGatedLayer(
        rvGated: Boolean,
        profileId: String
    ) {
        if (rvGated) showRvGatedLayer(profileId) else hideRvGatedLayer()
    }

    /**
     * When showAstroTags is false the binding is not touched, so the dosha and manglik values from
     * the previous bind stay in place.
     */
    private fun bindAstroTags(profileCardDataUIModel: ProfileCardDataUIModel) {
        if (!profileCardDataUIModel.showAstroTags) return
        val astroTags = profileCardDataUIModel.astroTags
        val dosha = astroTags.hasDosha
        val manglikStatus = astroTags.isManglik
        binding.setHasDosha(dosha)
        binding.setIsManglik(manglikStatus)
    }

    /**
     * Unlike the profile-side status methods, this one keeps the CTA row and the guideline as they
     * are.
     */
    private fun showInvitationCancelledByMember() {
        binding.flStatusLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = context.getString(R.string.you_cancelled_your_invitation)
        Scene(binding.flStatusLayer, b.root).enter()
    }

    private fun isProfileHidden(profile: Profile): Boolean = profile.visibility.isHidden

    private fun showInvitationDeclinedByMember(isMale: Boolean) {
        binding.flStatusLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = when (isMale) {
            true -> context.getString(R.string.you_declined_his_invitation)
            false -> context.getString(R.string.you_declined_her_invitation)
        }
        Scene(binding.flStatusLayer, b.root).enter()
    }

    /**
     * Adds the ignored message only when isIgnored is true. Because this runs after
     * bindProfileStatus, its Scene replaces any status view that call put in flStatusLayer.
     */
    private fun showIgnoredStatus(
        isIgnored: Boolean,
        isMale: Boolean
    ) {
        if (isIgnored) {
            binding.flStatusLayer.visibility = View.VISIBLE
            val b = LayoutProfileStatusBinding.inflate(
                LayoutInflater.from(context),
                binding.flPhotoLayer,
                false
            )
            b.tvStatus.text = when (isMale) {
                true -> context.getString(R.string.member_ignored_him)
                false -> context.getString(R.string.member_ignored_her)
            }
            Scene(binding.flStatusLayer, b.root).enter()
        }
    }

    /**
     * The name is passed into the gendered string. As with the blocked layer, the CTA row is
     * hidden after the current pass and the guideline drops to 28 dp.
     */
    private fun showHiddenLayer(
        displayName: String,
        isMale: Boolean
    ) {
        binding.flHiddenLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = when (isMale) {
            true -> context.getString(R.string.he_has_hidden_profile, displayName)
            false -> context.getString(R.string.she_has_hidden_profile, displayName)
        }
        Scene(binding.flHiddenLayer, b.root).enter()
        post { binding.ctaLayout.visibility = View.GONE }
        setGuidelineLayoutParams(28)
    }

    /**
     * Profile visibility takes precedence over the contact status. The status is uppercased with
     * Locale.ROOT, so for example "member_blocked" still matches. Statuses not listed here add no
     * layer.
     */
    private fun bindProfileStatus(profile: Profile, isMemberPremium: Boolean) {
        if (isProfileHidden(profile)) {
            showHiddenLayer(
                displayName = profile.basicDetails.displayName,
                isMale = profile.basicDetails.isMale
            )
            return
        }
        when (profile.relationship.contactStatus.uppercase(Locale.ROOT)) {
            "PROFILE_HIDDEN" -> {
                showHiddenLayer(
                    displayName = profile.basicDetails.displayName,
                    isMale = profile.basicDetails.isMale
                )
            }
            "PROFILE_DECLINED" -> showInvitationDeclinedByProfile(
                isMale = profile.basicDetails.isMale
            )

            "PROFILE_CANCELLED" -> showInvitationCancelledByProfile(
                isMale = profile.basicDetails.isMale
            )

            "MEMBER_DECLINED" -> showInvitationDeclinedByMember(
                isMale = profile.basicDetails.isMale
            )

            "MEMBER_CANCELLED" -> showInvitationCancelledByMember()

            "MEMBER_BLOCKED" -> showBlockedLayer(profile.relationship.isReported)

            "PROFILE_ACCEPTED",
            "MEMBER_ACCEPTED",
            "MEMBER_CONTACTED_TODAY"
            -> {
                // The accepted and contacted-today statuses only play the membership animation,
                // launched in the view's own scope.
                viewScope().launch { playMembershipAnimation(isMemberPremium) }
            }
        }
    }

    /**
     * Online reuses or creates the pulse animator and starts it. Offline shows a static indicator
     * with true. Any other status shows it with false. Both non-online branches cancel the
     * animator and drop it, so the next Online status builds a new one.
     */
    private fun bindOnlineStatus(status: ChatStatus) {
        when (status) {
            ChatStatus.Online -> {
                if (anim == null) {
                    anim = OnlineStatusAnimator.createPulseAnimator(
                        binding.tvOnlinestatus,
                        dpToPx(2F)
                    )
                }
                toggleOnlineAnimation(true)
            }

            ChatStatus.Offline -> {
                OnlineStatusAnimator.showStaticStatus(
                    binding.tvOnlinestatus,
                    true,
                    dpToPx(2F)
                )
                toggleOnlineAnimation(false)
                anim?.removeAllUpdateListeners()
                anim?.cancel()
                anim = null
            }

            else -> {
                OnlineStatusAnimator.showStaticStatus(
                    binding.tvOnlinestatus,
                    false,
                    dpToPx(2F)
                )
                toggleOnlineAnimation(false)
                anim?.removeAllUpdateListeners()
                anim?.cancel()
                anim = null
            }
        }
    }

    /**
     * A tap on the layer reveals the upgrade info block, and the button sends UpgradeClicked.
     * Scene.enter replaces any earlier masked content.
     */
    private fun showMaskedLayer() {
        binding.flMaskedLayer.visibility = View.VISIBLE
        val b = LayoutMaskedProfileBinding.inflate(
            LayoutInflater.from(context),
            binding.flMaskedLayer,
            false
        )
        b.root.setOnClickListener { onMaskedLayerClicked(b) }
        b.btnUpgrade.setOnClickListener { onMaskedUpgradeClicked() }
        Scene(binding.flMaskedLayer, b.root).enter()
    }

    /**
     * Requires weakContext to hold a live activity, since it is cast to Context. The parent
     * listener is captured now, so later reassignment does not reach this manager.
     */
    private fun createCtaManager(lifecycleScope: LifecycleCoroutineScope): ProfileCtaManager {
        val activity: AppCompatActivity? = weakContext?.get()
        val eventScope = requireLifecycleOwner().lifecycleScope
        val channel = animationChannel
        val actionListener = parentActionListener
        return ProfileCtaManager(activity as Context, eventScope, channel, actionListener)
    }

    /**
     * Only reveals the info block. It never hides it again.
     */
    private fun onMaskedLayerClicked(layout: LayoutMaskedProfileBinding) {
        if (ZalvaraUtils.isDoubleClicked()) return
        layout.layoutUpgradeInfo.visibility = View.VISIBLE
    }

    /**
     * Picks the guideline offset from the relationship status and membership. A premium member
     * gets 80 dp when contacted, 84 dp for PROFILE_CONTACTED and 74 dp otherwise. A free member
     * gets 84 dp in every case except blocked or declined. Blocked (for both) and declined (free
     * only) set 28 dp and hide the CTA row after the current pass.
     */
    private fun adjustGuideline(
        relationshipStatus: String,
        memberPremium: Boolean
    ) {
        if (memberPremium) {
            when (relationshipStatus) {
                "MEMBER_CONTACTED",
                "MEMBER_FILTERED_CONTACTED"
                -> {
                    setGuidelineLayoutParams(80)
                    ConstraintProperties(binding.clProfileInfo).margin(4, dpToPx(18F))
                }

                "PROFILE_BLOCKED" -> {
                    post { hideCtaLayout() }
                    setGuidelineLayoutParams(28)
                }

                "PROFILE_CONTACTED" -> {
                    setGuidelineLayoutParams(84)
                }
                else -> setGuidelineLayoutParams(74)
            }
        } else {
            when (relationshipStatus) {
                "MEMBER_CONTACTED",
                "MEMBER_FILTERED_CONTACTED"
                -> {
                    setGuidelineLayoutParams(84)
                    ConstraintProperties(binding.clProfileInfo).margin(4, dpToPx(18F))
                }
                "PROFILE_BLOCKED",
                "PROFILE_DECLINED" -> {
                    post { hideCtaLayout() }
                    setGuidelineLayoutParams(28)
                }
                else -> setGuidelineLayoutParams(84)
            }
        }
    }

    private fun onMaskedUpgradeClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.UpgradeClicked)
    }

    private fun openPhotoAlbumPremiumisingV2(
        images: List<String>,
        name: String,
        bannerType: Boolean
    ) {
        weakContext?.get()?.let {
            photoAlbumPremiumisingV2Launcher.show(
                it.supportFragmentManager,
                name,
                images,
                bannerType
            )
        }
    }

    /**
     * Called through post from adjustGuideline.
     */
    private fun hideCtaLayout() {
        binding.ctaLayout.visibility = View.GONE
    }

    private fun openPhotoAlbumPremiumisation(
        images: List<String>,
        name: String
    ) {
        weakContext?.get()?.let {
            photoAlbumPremiumisationFragmentSelector.show(
                it.supportFragmentManager,
                name,
                images
            )
        }
    }

    /**
     * Fills the photo with a solid colour resource at immediate priority, but only when the photo
     * status is PHOTO_REQUEST.
     */
    private fun showPhotoRequestPlaceholder(profile: Profile) {
        if (profile.photoDetails.photoStatus == PhotoStatus.PHOTO_REQUEST) {
            Glide.with(binding.ivProfilePhoto.context).load(R.color.ColorDivider)
                .priority(Priority.IMMEDIATE)
                .into(binding.ivProfilePhoto)
        }
    }

    /**
     * Clears the photo before showing the overlay, so an earlier image does not show through.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flPhotoLayer.visibility = View.VISIBLE
        val b = LayoutPhotoRequestBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.setIsMale(isMale)
        b.setMessage(context.getString(R.string.photo_coming_soon))
        Scene(binding.flPhotoLayer, b.root).enter()
    }

    /**
     * Each of the nine sheet item types is sent to exactly one view-model action. What a tap does
     * is decided by this pairing, not by the item's name.
     */
    private fun onOptionClicked(action: ProfileOption) {
        when (action) {
            is ProfileOption.MisuseItem -> viewModel.onAction(ProfileCardAction.ShortlistOptionClicked)

            is ProfileOption.RemoveItem -> viewModel.onAction(ProfileCardAction.ReportOptionClicked)

            is ProfileOption.ContactItem -> viewModel.onAction(ProfileCardAction.CancelInvitationOptionClicked)

            is ProfileOption.RemindItem -> viewModel.onAction(ProfileCardAction.IgnoreOptionClicked)

            is ProfileOption.AcceptItem -> viewModel.onAction(ProfileCardAction.HideProfileOptionClicked)

            is ProfileOption.ReportItem -> viewModel.onAction(ProfileCardAction.ShareOptionClicked)

            is ProfileOption.ShortlistItem -> viewModel.onAction(ProfileCardAction.BlockOptionClicked)

            is ProfileOption.HideItem -> viewModel.onAction(ProfileCardAction.UnignoreOptionClicked)

            is ProfileOption.BlockItem -> viewModel.onAction(ProfileCardAction.UnblockOptionClicked)
        }
    }

    /**
     * Picks a male or female placeholder. The request button sends RequestPhotoClicked through a
     * double-tap guard.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoLayer.visibility = View.VISIBLE
        val b = LayoutPhotoNotAddedBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvTitle.text = context.getString(R.string.photo_not_added)
        b.btnRequestPhoto.visibility = View.VISIBLE
        b.ivPlaceholder.setImageDrawable(
            when {
                isMale -> {
                    ContextCompat.getDrawable(context, R.drawable.wrapped_ic_male_round_placeholder)
                }
                else -> {
                    ContextCompat.getDrawable(context, R.drawable.wrapped_ic_female_round_placeholder)
                }
            }
        )
        b.btnRequestPhoto.setOnClickListener { onRequestPhotoClicked() }
        Scene(binding.flPhotoLayer, b.root).enter()
    }

    /**
     * The tooltip has only four proof rows, so only indexes 0 to 3 are written. With five proofs,
     * the fifth is not shown. index always comes from proofs.indices, so proofs[index] is in
     * range.
     */
    private fun bindVerificationProof(
        tooltipVerification: Balloon,
        index: Int,
        proofs: List<String>
    ) {
        val view = tooltipVerification.getContentView()
        val tvVerification1 = view.findViewById<TextView>(R.id.tv_verification1)
        val tvVerification2 = view.findViewById<TextView>(R.id.tv_verification2)
        val tvVerification3 = view.findViewById<TextView>(R.id.tv_verification3)
        val tvVerification4 = view.findViewById<TextView>(R.id.tv_verification4)
        when (index) {
            0 -> {
                tvVerification1.text = proofs[index]
                tvVerification1.visibility = View.VISIBLE
            }
            1 -> {
                tvVerification2.text = proofs[index]
                tvVerification2.visibility = View.VISIBLE
            }
            2 -> {
                tvVerification3.text = proofs[index]
                tvVerification3.visibility = View.VISIBLE
            }
            3 -> {
                tvVerification4.text = proofs[index]
                tvVerification4.visibility = View.VISIBLE
            }
        }
    }

    private fun onRequestPhotoClicked() {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        viewModel.onAction(ProfileCardAction.RequestPhotoClicked)
    }

    /**
     * Applies the premium or free variant of the membership animation.
     */
    private fun playMembershipAnimation(isMemberPremium: Boolean) {
        when (isMemberPremium) {
            true -> premiumMemberAnimation().apply()
            false -> freeMemberAnimation().apply()
        }
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flPhotoLayer.visibility = View.VISIBLE
        val b = LayoutPhotoRequestBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.setIsMale(isMale)
        b.setMessage(
            when {
                isMale -> {
                    context.getString(R.string.you_sent_him_photo_request)
                }
                else -> {
                    context.getString(R.string.you_sent_her_photo_request)
                }
            }
        )
        Scene(binding.flPhotoLayer, b.root).enter()
    }

    /**
     * Example: a card that is not gated, with the experiment off and at least one verified proof,
     * shows the badge. Any gated card or any card in bucket B hides it.
     */
    private fun toggleVerificationBadge(
        shouldShowBadge: Boolean,
        isRvGated: Boolean
    ) {
        if (!isRvGated && !isBlueTickExperimentEnabled() && shouldShowBadge) {
            binding.ivVerification.visibility = View.VISIBLE
        } else {
            binding.ivVerification.visibility = View.GONE
        }
    }

    private fun showPhotoRequestSentWithName(
        displayName: String,
        isMale: Boolean
    ) {
        binding.flPhotoLayer.visibility = View.VISIBLE
        val b = LayoutPhotoRequestSentBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.setMessage(
            when {
                isMale -> {
                    context.getString(R.string.you_sent_her_photo_request_his_v2, displayName)
                }
                else -> {
                    context.getString(R.string.you_sent_her_photo_request_her_v2, displayName)
                }
            }
        )
        Scene(binding.flPhotoLayer, b.root).enter()
    }

    /**
     * The icon is green when isGreen() is true and yellow otherwise. Visibility is decided
     * separately by toggleVerificationBadge.
     */
    private fun bindVerification(
        verification: Verification,
        isRvGated: Boolean
    ) {
        when (verification.isGreen()) {
            true -> binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
            else -> binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
        }
        toggleVerificationBadge(verification.hasVerifiedProofs(), isRvGated)
    }

    /**
     * Upgrade taps go through the same double-tap guard and UpgradeClicked action used by the
     * masked layer.
     */
    private fun showVisibleToPremium(
        displayName: String,
        isMale: Boolean,
        data: Map<String, String>
    ) {
        binding.flPhotoLayer.visibility = View.VISIBLE
        val b = LayoutPremiumPhotoBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvMessage.text = when {
            isMale -> {
                context.getString(R.string.visible_to_premium_matches_his_v2, displayName)
            }
            else -> {
                context.getString(R.string.visible_to_premium_matches_her_v2, displayName)
            }
        }
        b.btnUpgrade.setOnClickListener { onPremiumPhotoUpgradeClicked() }
        Scene(binding.flPhotoLayer, b.root).enter()
    }

    private fun onPremiumPhotoUpgradeClicked() {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        viewModel.onAction(ProfileCardAction.UpgradeClicked)
    }

    /**
     * A new sheet is created for each request and shown only while the activity is alive. The
     * selected item returns through onOptionSelected.
     */
    private fun showOptionsBottomSheet(options: List<ProfileOption>) {
        weakContext?.get()?.let {
            val bottomSheet = ProfileOptionsBottomSheet()
            bottomSheet.showMenu(
                list = options,
                manager = it.supportFragmentManager,
                listener = onOptionSelected
            )
        }
    }

    private fun showInvitationCancelledByProfile(isMale: Boolean) {
        binding.flStatusLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = when {
            isMale -> context.getString(R.string.he_cancelled_his_invitation)
            else -> context.getString(R.string.she_cancelled_her_invitation)
        }
        Scene(binding.flStatusLayer, b.root).enter()
        post { binding.ctaLayout.visibility = View.GONE }
        setGuidelineLayoutParams(28)
    }

    /**
     * Two balloons are built and filled with the same proofs, and only one is shown. If tvName is
     * at or above the app bar height, balloon opens below the icon. Otherwise balloonVerified
     * opens above it. Both click paths launch the same nudge event, and dismissal handling is
     * attached to whichever balloon is shown.
     */
    private fun showVerificationTooltip(
        proofs: List<String>,
        profileId: String
    ) {
        val balloonVerified = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context, {
            onVerificationTooltipClicked(profileId)
        })

        val balloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context, {
            onVerificationTopTooltipClicked(profileId)
        })

        // Each proof index is written into both balloons, so either one can be shown.
        proofs.indices.forEach {
            bindVerificationProof(balloonVerified, it, proofs)
            bindVerificationProof(balloon, it, proofs)
        }

        if (BalloonUtils.getViewLocationCoordinates(binding.tvName)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            balloon.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, balloon)
        } else {
            balloonVerified.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, balloonVerified)
        }
    }

    private fun showInvitationDeclinedByProfile(isMale: Boolean) {
        binding.flStatusLayer.visibility = View.VISIBLE
        val b = LayoutProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            binding.flPhotoLayer,
            false
        )
        b.tvStatus.text = context.getString(
            if (isMale) {
                R.string.he_declined_your_invitation_to_connect
            } else {
                R.string.she_declined_your_invitation_to_connect
            }
        )
        Scene(binding.flStatusLayer, b.root).enter()
        post { binding.ctaLayout.visibility = View.GONE }
        setGuidelineLayoutParams(28)
    }

    private fun onVerificationTooltipClicked(profileId: String) {
        launchNudgeOnBoarding("profile_verification_badge", profileId)
    }

    private fun onVerificationTopTooltipClicked(profileId: String) {
        launchNudgeOnBoarding("profile_verification_badge", profileId)
    }

    /**
     * The upgrade button starts the payment flow with a fixed source string, the current journey's
     * referral model and this profile's id.
     */
    private fun showRvGatedLayer(profileId: String) {
        // Any previous views are removed first, so rebinding a gated profile does not add a second
        // copy and the fresh views carry the current profileId in the click handler.
        hideRvGatedLayer()
        // After hideRvGatedLayer the layer is never visible, so this block always runs. The
        // inflated layout is attached directly to the layer.
        binding.flRvGatedLayer.isVisible.takeIf { !it }?.let {
            binding.flRvGatedLayer.visibility = View.VISIBLE
            LayoutRvGatedBinding.inflate(
                LayoutInflater.from(context),
                binding.flRvGatedLayer,
                true
            ).btnUpgrade.setOnClickListener {
                if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                paymentsFlowLauncher.launch(
                    context,
                    "app_rv_premiumpitch_list",
                    PaymentUtils.getPaymentReferralModel(
                        eventJourney.toTrackingJourney()
                    ),
                    profileId
                )
            }
        }
    }

    /**
     * Starts MemberPhotoActivity with the given extras, only while the activity is alive.
     */
    private fun openMemberPhoto(bundle: Bundle) {
        weakContext?.get()?.let {
            it.startActivity(
                Intent(it, MemberPhotoActivity::class.java).apply { putExtras(bundle) }
            )
        }
    }

    /**
     * Copies the event data and adds source ordinals and journey fields, which overwrite any
     * same-named keys. A null tab name is sent as an empty string.
     */
    private fun openChat(data: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        val extras = data
            .toMutableMap()
            .apply {
                put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal)
                put("source", AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal)
                put("evt_ref", eventJourney.evtRef)
                put("evt_loc", eventJourney.evtLoc)
                put("tab_name", eventJourney.tabName?.value ?: "")
            }.toBundle()

        intent.putExtras(extras)
        context.startActivity(intent)
    }

    /**
     * Bucket B shows the blue tick tooltip. Otherwise the classic verification tooltip is shown
     * with the profile id for its nudge.
     */
    private fun showVerificationProofs(
        proofs: List<String>,
        profileId: String
    ) {
        when (isBlueTickExperimentEnabled()) {
            true -> showBlueTickTooltip(proofs)
            else -> {
                showVerificationTooltip(
                    proofs = proofs,
                    profileId = profileId
                )
            }
        }
    }

    private fun hideMaskedLayer() {
        binding.flMaskedLayer.removeAllViews()
        binding.flMaskedLayer.visibility = View.GONE
    }

    /**
     * Dismissing the dialog launches the you_her_view nudge for this profile.
     */
    private fun showYouAndHerDialog(
        gender: String,
        matches: List<String>,
        profileId: String,
        memberPhoto: String?,
        profilePhoto: String?
    ) {
            YouAndHerDialog(
                context,
                gender,
                matches,
                memberPhoto,
                profilePhoto,
                dismissListener = { launchNudgeOnBoarding("you_her_view", profileId) }
            ).show()
    }

    /**
     * Empties the status layer but only hides the hidden layer. Its old view stays until the next
     * Scene.enter replaces it.
     */
    private fun hideStatusLayers() {
        binding.flStatusLayer.removeAllViews()
        binding.flStatusLayer.visibility = View.GONE
        binding.flHiddenLayer.visibility = View.GONE
    }

    /**
     * Resets the view model and finishes the CTA flow. Unlike detach, it keeps the manager
     * reference.
     */
    fun resetCard() {
        viewModel.onAction(ProfileCardAction.CardReset)
        ctaManager?.finishFlow()
    }

    private fun hidePhotoLayer() {
        binding.flPhotoLayer.removeAllViews()
        binding.flPhotoLayer.visibility = View.GONE
    }

    /**
     * Order matters. The masked, gated, photo, options icon, card click and photo request steps
     * run for every card. Gated cards stop there, so verification, status, online and astro views
     * keep what the previous bind set. Non-gated cards set the guideline, clear the status layers,
     * then add status views, which may move the guideline again. For example, a free member with
     * PROFILE_DECLINED gets 28 dp from both adjustGuideline and the declined layer.
     */
    private fun bindProfileCard(data: ProfileCardDataUIModel) {
        toggleMaskedLayer(data.profile.other.maskNewProfile)
        binding.setCardDetails(data.cardDetails)
        binding.setIsRvGated(isRvGated(data.profile.media))
        setPhoto(data.profile.photoDetails)
        toggleRvGatedLayer(isRvGated(data.profile.media), data.profile.id)
        binding.ibOptions.visibility = when (data.profileOptionIconVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.root.setOnClickListener { onCardClicked(data) }
        bindPhotoRequestState(data.photoRequestViewState)

        if (isRvGated(data.profile.media)) return

        // Only non-gated profiles are reported to onProfileUpdate.
        onProfileUpdate?.invoke(data.profile)
        binding.setVerification(data.profile.verification)
        binding.setChatDetails(data.profile.chatDetails)
        bindProfileDetails(data)

        // Outside the experiment these binding flags are not reset here.
        if (isBlueTickExperimentEnabled()) {
            binding.setIsBlueTickEnabled(true)
            binding.setBlueTickProofs(data.profile.blueTick?.verifiedProofs)
        }

        adjustGuideline(data.profile.relationship.contactStatus.uppercase(Locale.ROOT), data.isMemberPremium)
        // Must run before bindProfileStatus and showIgnoredStatus, so that they start from empty
        // layers.
        hideStatusLayers()
        bindAstroTags(data)
        bindProfileStatus(data.profile, data.isMemberPremium)
        showIgnoredStatus(data.profile.relationship.ignored, data.profile.basicDetails.isMale)
        bindOnlineStatus(data.profile.chatDetails.chatStatus)
        bindVerification(data.profile.verification, isRvGated(data.profile.media))
        showPhotoRequestPlaceholder(data.profile)
        bindAstroChip(data.profile)
    }

    /**
     * Does nothing while no animator exists.
     */
    private fun toggleOnlineAnimation(run: Boolean) {
        when (run) {
            true -> anim?.start()
            false -> anim?.cancel()
        }
    }

    /**
     * Both verification icons send VerificationBadgeClicked. The resulting ShowVerificationProofs
     * event is routed by the experiment bucket.
     */
    private fun setClickListeners() {
        binding.ibOptions.setOnClickListener { onOptionsButtonClicked() }
        binding.tvPhotoCount.setOnClickListener { onPhotoCountClicked() }
        binding.ivVerification.setOnClickListener { onVerificationIconClicked() }
        binding.ivBlueTickVerification.setOnClickListener { onBlueTickIconClicked() }
        binding.ivChat.setOnClickListener { onChatClicked() }
        binding.llYouAndHer.setOnClickListener { onYouAndHerClicked() }
    }

    private fun onOptionsButtonClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.OptionsClicked)
    }

    private fun onVerificationIconClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.VerificationBadgeClicked)
    }

    private fun onChatClicked() {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewModel.onAction(ProfileCardAction.ChatClicked)
    }

    /**
     * Hands this view to the DI component. setup calls it last.
     */
    private fun inject() {
        Injector.getComponent().onProfileCardViewed(this)
    }

    /**
     * Converts the dip value to pixels for guideBegin. Assigning layoutParams back to the property
     * makes the view lay out again with the new offset.
     */
    private fun setGuidelineLayoutParams(dip: Int) {
        with(binding.guideline) {
            (layoutParams as ConstraintLayout.LayoutParams).guideBegin = ZalvaraUtils.convertDip2Pixels(
                context,
                dip
            )
            layoutParams = layoutParams
        }
    }

    /**
     * isPhotoLoaded is reset on each bind. The photo is cleared when displayPhoto is null or its
     * url is blank, for example "  ". A non-blank url is left to the binding's photo details.
     */
    private fun setPhoto(photoDetails: PhotoDetails) {
        binding.setPhotoDetails(photoDetails)
        binding.setIsPhotoLoaded(false)
        when (photoDetails.displayPhoto != null) {
            true -> when (photoDetails.displayPhoto?.url.isNullOrBlank()) {
                false -> Unit
                true -> clearPhoto()
            }
            else -> clearPhoto()
        }
    }

    /**
     * Attaches the inflated layout directly under this FrameLayout.
     */
    private fun inflateBinding() {
        val b = ProfileCardViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding = b
    }

    /**
     * Only the positive button does anything: it opens the member photo screen with the event data
     * as extras.
     */
    private fun showAddPhotoDialog(
        title: String,
        msg: String,
        data: Map<String, Any>
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                openMemberPhoto(data.toBundle())
            }.show()
    }

    /**
     * The profile type comes from the journey when it has one, otherwise from setData's value. The
     * activity is started for a result through the live activity, so the result goes there. The
     * enter transition is applied right after.
     */
    private fun openAlbum(
        albumImages: List<String>,
        gender: String,
        profileId: String
    ) {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("Image_array", albumImages.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("profileId", profileId)
        intent.putExtra("gender", gender)
        intent.putExtra("tabSelectedCount", 0)
        intent.putExtra(
            "profile_type",
            (eventJourney.profileType ?: profileTypeConstants).toString()
        )
        intent.putExtra("evt_ref", eventJourney.evtRef)
        intent.putExtra("evt_loc", eventJourney.evtLoc)
        intent.putExtra("tab_name", eventJourney.tabName?.value ?: "")
        weakContext?.get()?.let {
            it.startActivityForResult(
                intent,
                2026
            )
        }
        weakContext?.get()?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in,
            android.R.anim.fade_out
        )
    }

    private fun openAlbumGamification(
        name: String,
        albumImages: List<String>
    ) {
        weakContext?.get()?.let {
            albumGamificationFragmentSelector.show(
                it.supportFragmentManager,
                name,
                albumImages
            )
        }
    }

    /**
     * A single OK button that just closes the dialog.
     */
    private fun showAlert(
        title: String,
        msg: String
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null).show()
    }

    /**
     * The dialog has only an OK button, and pressing it runs the callback, which launches the
     * photo_request nudge.
     */
    private fun showPhotoRequestDialog(
        dialogTitle: String,
        dialogDescription: String,
        submitButtonClick: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogDescription)
            .setNegativeButton("OK") { _, _ ->
                runCallback(submitButtonClick)
            }.show()
    }

    /**
     * Clears the drawable and cancels any Glide load for the view. A failure is printed and does
     * not propagate.
     */
    fun clearPhoto() {
        try {
            binding.ivProfilePhoto.setImageDrawable(null)
            Glide.with(binding.ivProfilePhoto.context).clear(binding.ivProfilePhoto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before setData: the CTA manager and every activity-based launch read weakContext.
     * Injection runs last, after the listeners are stored.
     */
    fun setup(
        activity: AppCompatActivity,
        openProfilePage: (String, ProfileTypeConstants, EventJourney) -> Unit,
        parentActionListener: ActionListener<ParentActionState>,
        iAstroCtaActionListener: IAstroCtaActionListener?,
        relationshipActionListener: ActionListener<Resource<VerificationResult>>?
    ) {
        weakContext = WeakReference(activity)
        this.openProfilePage = openProfilePage
        this.parentActionListener = parentActionListener
        this.iAstroCtaActionListener = iAstroCtaActionListener
        this.relationshipActionListener = relationshipActionListener
        inject()
    }

    /**
     * The profile type and journey are stored before the CTA manager is set up and the load is
     * requested, because the binders that run on load read them. The progress listener turns
     * view-model start, complete and cancel signals into CTA progress events, which are dropped
     * while no manager exists.
     */
    fun setData(
        data: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        isFromProfileDetails: Boolean,
        eventJourney: EventJourney,
        parentLifecycleScope: LifecycleCoroutineScope
    ) {
        this.profileTypeConstants = profileTypeConstants
        this.eventJourney = eventJourney
        setupCtaManager(data.id, eventJourney, parentLifecycleScope)
        viewModel.onAction(ProfileCardAction.LoadProfile(data.id, profileTypeConstants, isFromProfileDetails, eventJourney))
        viewModel.setCtaProgressListener(object : CtaProgressListener {
            override fun onStart() {
                ctaManager?.updateProgress(CtaEvent.Action.Progress.Started)
            }

            override fun onComplete() {
                ctaManager?.updateProgress(CtaEvent.Action.Progress.Completed)
            }

            override fun cancel() {
                ctaManager?.updateProgress(CtaEvent.Action.Progress.Cancelled)
            }
        })
    }

    /**
     * Changes the existing layout params in place without requesting a layout, so the view must
     * already have params. The new height applies on the next layout pass.
     */
    fun setImageHeight(height: Int) {
        layoutParams.height = height
    }

    /**
     * Idle draws nothing. Loaded is bound on Main.immediate, so it binds at once when render is
     * already called on the main thread.
     */
    override fun render(state: ProfileCardState) {
        when (state) {
            ProfileCardState.Idle -> Unit
            is ProfileCardState.Loaded -> requireLifecycleOwner().lifecycleScope.launch(Dispatchers.Main.immediate) {
                bindProfileCard(state.data)
            }
        }
    }

    /**
     * Two child collectors under job draw every state and handle each non-null event. An animator
     * left from before detach is restarted.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job = requireLifecycleOwner().lifecycleScope.launch {
            launch(Dispatchers.Main) { viewModel.state.collect { render(it) } }
            launch(Dispatchers.Main) { viewModel.events.collect { it?.let(::onEvent) } }
        }
        anim?.start()
    }

    /**
     * Clears ctaManager, so progress and CTA updates are dropped until setData builds a new
     * manager. The animator is only cancelled and is kept for reattach.
     */
    override fun onDetachedFromWindow() {
        ctaManager?.finishFlow()
        ctaManager = null
        anim?.cancel()
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }

    /**
     * A second pair of collectors using collectLatest: a new value cancels a render or event
     * handling still in progress. Each handled event is marked consumed again afterwards.
     */
    fun onViewModelCreated() {
        lifecycleScopeOf(this@ProfileCardView).launch {
            viewModel.stateFlow.collectLatest {
                render(it)
            }
        }

        lifecycleScopeOf(this@ProfileCardView).launch {
            viewModel.eventFlow.collectLatest { event ->
                event?.let { it ->
                    onEvent(it)
                    viewModel.onEventConsumed()
                }
            }
        }
    }

    /** Receives the results of this card's call-to-action requests (see onActionState). */
    var ctaRelationshipActionListener: RelationshipActionListener? = null

    /**
     * Only CONNECT is forwarded to the astro listener, as ACTIONS.CONNECT with the match id. Every
     * other action is ignored.
     */
    fun connectCta(action: CtaAction, matchId: String) {
        lifecycleScopeOf(this@ProfileCardView).launch {
            if (action == CtaAction.CONNECT) {
                iAstroCtaActionListener?.onAstroCtaAction(ACTIONS.CONNECT, matchId)
            }
        }
    }

    /**
     * Every result goes to ctaRelationshipActionListener first. Only a Success also sends its
     * ctaAction to the view model as CtaActionResponse.
     */
    protected open fun onActionState(actionInfo: ApiResult<ActionInfo>) {
        lifecycleScopeOf(this@ProfileCardView).launch {
            ctaRelationshipActionListener?.onActionStateReceived(actionInfo)
            if (actionInfo is Success) {
                lifecycleScopeOf(this@ProfileCardView).launch {
                    viewModel.onAction(ProfileCardAction.CtaActionResponse(actionInfo.data.ctaAction))
                }
            }
        }
    }

    /**
     * A reusable callback that does nothing when invoked.
     */
    object EmptyCallbackFunction : () -> Unit {
        override fun invoke() {
            // Do Nothing
        }
    }

    // Forwards CTA view state changes of this card to listenForCtaViewChange
    val ctaViewChangeListener: suspend (CtaViewState, String) -> Unit = this::listenForCtaViewChange
}
