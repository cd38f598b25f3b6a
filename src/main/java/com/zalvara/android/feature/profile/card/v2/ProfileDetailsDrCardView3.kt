/*
 * Renders one recommended member's profile as a card and drives it from LiveData streams exposed
 * by an injected ProfileCardViewModel. The host calls setUp first, to store the activity, the
 * event journey and an optional nudge or astro listener, and then setProfile to hand the profile
 * to both view models. While the card is attached, three observers route what the view model
 * emits. Profile states rebuild or patch the data-bound layout, photo states fill the message
 * container, and action states go to the host listener first and otherwise open dialogs, balloons,
 * bottom sheets or activities. Shared mutable state is limited to currentProfile, eventJourney,
 * the weak activity reference, the last photo state and the online-status animator.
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
import astro.AstroLauncher
import astrocta.AstroCtaActionListener
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import bluetick.BlueTickDisclaimerConfig
import onlinestatus.OnlineStatusAnimator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.skydoves.balloon.Balloon
import app.compliments.views.fadeInThen
import app.compliments.views.setComplimentIcon
import app.dialog.YouAndMeDialog as ContactViewsDialog
import databinding.MessageStatusBinding
import databinding.PhotoStatusBinding
import databinding.PremiumMatchesBinding
import databinding.ProfileDetailsDrCardBinding
import databinding.PromptCardBinding
import databinding.YouSentPhotoRequestBinding
import app.di3.InjectorHolder
import foc.FocUseCase
import app.tracking2.EventJourney
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeListener
import app.feature.nudge.NudgeOnBoardingCoordinator
import photoload.PhotoLoadListener
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import app.profile.state2.ActionStateListener
import app.profile.state2.AlbumPremiumV2State
import app.profile.state2.ChatScreenState
import app.profile.state2.ErrorState2
import app.profile.state2.FullScreenImageState
import app.profile.state2.MaskedLayerState
import app.profile.state2.NoOpState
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
import app.profile.state2.ShowVerificationPopupState
import app.profile.state2.ShowYouAndThemState
import app.profile.state2.UpdateProfileState
import app.relationship.state.ObviTroViewModel
import reportmisuse.OkListener
import app.tallelix.ReportMisuseAnalytics
import app.dialog.ReportMisuseDialogs
import app.tallelix.ReportMisuseInput
import app.relationship.RelationshipRepository2 as ProfileCardRepository
import app.relationship.cta3.SceneLayouts
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

/**
 * Card view that binds a Profile into ProfileDetailsDrCardBinding and reacts to view-model states.
 * It also acts as a PhotoLoadListener, so image loading toggles its loader. It must be created
 * with an Activity context: several handlers cast context to Activity or AppCompatActivity and
 * would throw ClassCastException otherwise.
 */
class ProfileDetailsDrCardView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PhotoLoadListener {

    /**
     * Inflated and attached to this layout in init, before injection, and every view access below
     * goes through it.
     */
    lateinit var binding: ProfileDetailsDrCardBinding

    /**
     * Assigned in setUp. setProfile, openAlbum, the astro chip click and launchNudgeOnboarding
     * read it, so calling any of them before setUp throws UninitializedPropertyAccessException.
     */
    lateinit var eventJourney: EventJourney
    /**
     * Assigned only by setProfile. The menu, report, album, nudge and photo-message handlers read
     * this field, while the astro chip and the block dialog capture the profile they were given.
     */
    lateinit var currentProfile: Profile

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    /**
     * Held weakly so the card does not keep the activity alive. Every handler that needs a
     * fragment manager or startActivityForResult does nothing once the reference is cleared, or if
     * the activity is not an AppCompatActivity.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Pulse animator for the online badge. It is created lazily on the first Online status and
     * then reused, and it is cancelled and set to null on any other status and on detach, so at
     * most one instance exists.
     */
    var anim: ValueAnimator? = null
    /**
     * Non-null only when the fragment passed to setUp implements NudgeListener. It is told about
     * nudge actions from launchNudgeOnboarding.
     */
    private var photoLaunchNudgeListener: NudgeListener? = null
    private var cardInitialized = false

    /**
     * Source of the three observed streams: UI state, photo route and one-shot action state. It is
     * also the data-binding variable for the card and several inflated sub-bindings.
     */
    @Inject
    lateinit var viewModel: ProfileCardViewModel

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var repo: ProfileCardRepository

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    /**
     * Only bucket B shows the astro chip, and bindAstroChip compares it directly with
     * ExperimentBucket.B.
     */
    @Inject
    lateinit var astroRevampExperiment: ExperimentBucket

    /**
     * Forwarded to iAstroLauncher.openAstro from the astro chip. It stays null unless the fragment
     * given to setUp implements AstroCtaActionListener.
     */
    private var astroCtaActionListener: AstroCtaActionListener? = null

    @Inject
    lateinit var focUsecase: FocUseCase

    /**
     * A separate bucket from astroRevampExperiment. It enables blue-tick UI only together with
     * non-NoOp verification details, as checked in isBlueTickExperimentEnabled.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Used only to record blue-tick tap events with the AldaTix entry point and an empty extra
     * value.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker:
            BlueTickDisclaimerConfig

    /**
     * The listener will be used to perform the action and side effects on each any action
     */
    var profileCardActionListener: ActionStateListener<ProfileState>? = null

    /**
     * Last photo state that was rendered. handlePhotoState compares each new state against it with
     * equals and skips repeats, so an equal state re-emitted after reattach does not re-inflate
     * the message view.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    /**
     * Created before the init block runs. Kotlin runs property initializers and init blocks in
     * textual order, but these observer lambdas only capture this, so their position relative to
     * init does not matter.
     */
    private val observer = Observer<SealedStateBase> { handleProfileState(it) }

    /**
     * Inflation comes before injection, and both finish before the constructor returns, so the
     * attach-time observers always find viewModel set.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * Receives PhotoState values from viewModel.observeRoute() while the card is attached.
     */
    private val photoRequestObserver = Observer<PhotoState> { handlePhotoState(it) }
    /**
     * Null action states are skipped. Each non-null state is handled and then
     * viewModel.clearState() is called inside the same callback, which keeps action handling
     * separate from the LiveData's latest-value redelivery.
     */
    private val actionObserver = Observer<ProfileState?> { state ->
        if (state != null) {
            handleActionState(state)
            viewModel.clearState()
        }
    }

    /**
     * Callback given to ProfileOptionBottomSheet. Each chosen menu action string is passed to
     * handleMenuAction.
     */
    val menuListener: (String) -> Unit = { action ->
        handleMenuAction(action)
    }

    /**
     * Only SetNewProfileState, which triggers a full bind, and UpdateProfileState, which triggers
     * a diff bind, are acted on; other SealedStateBase subtypes fall through silently. The casts
     * throw ClassCastException if a state carries something other than a Profile.
     */
    private fun handleProfileState(x: SealedStateBase) {
        when (x) {
            is SetNewProfileState -> {
                val profile = x.profile as Profile
                setVariables(profile)
            }
            is UpdateProfileState -> {
                val old = x.oldProfile as Profile
                val new = x.profile as Profile
                applyProfileChanges(old, new)
            }

        }
    }

    /**
     * Patches the binding from old to new. Verification, basic, chat details, brief info and
     * blue-tick data are reassigned only when they differ by equals, while upsell info and photo
     * details are always reassigned. The status messages are then cleared and rebuilt from the new
     * profile. The online badge is left alone here, since updateOnlineStatus is only called from
     * setVariables.
     */
    private fun applyProfileChanges(
        old: Profile,
        new: Profile
    ) {
        if (old.verification != new.verification) {
            binding.verification = new.verification
        }
        if (old.basic != new.basic) {
            binding.basic = new.basic
        }
        if (old.chatDetails != new.chatDetails) {
            binding.chatDetails = new.chatDetails
        }
        if (old.briefInfo != new.briefInfo) {
            binding.briefInfo = new.briefInfo
        }
        binding.upsellInfo = viewModel.isAlneLix()
        binding.photoDetails = new.photoDetails
        // Only the data is refreshed here; blueTickEnabled is set only by setVariables.
        if (isBlueTickExperimentEnabled() && old.blueTickVerificationData != new.blueTickVerificationData) {
            binding.blueTickData = new.blueTickVerificationData

        }
        // The third argument is true only when the contact status string changed between old and
        // new. For example "PROFILE_DECLINED" becoming "MEMBER_BLOCKED" gives true, and then the
        // badge fades in.
        bindComplimentBadge(
            binding,
            new,
            old.relationshipActions.getContactStatus() != new.relationshipActions
                .getContactStatus()
        )
        bindBooleanFlags()
        bindFreeAccessButton()
        // Clears both status containers first, so repeated updates replace the earlier status
        // message instead of leaving it in place.
        resetStatusViews()

        // A hidden account takes precedence over any contact status. Otherwise the status is
        // uppercased before matching, so "member_blocked" shows the blocked message, and any
        // status not listed shows no status message.
        if (isHidden(new)) {
            showProfileHidden(new.basic.displayName, new.basic.isMale)
        } else {
            when (new.getContactStatus().uppercase()) {
                "MEMBER_CANCELLED" -> showYouCancelled()
                "PROFILE_DECLINED" -> showProfileDeclinedInvitation(new.basic.isMale)
                "PROFILE_CANCELLED" -> showMemberCancelledInvitation(new.basic.isMale)
                "PROFILE_HIDDEN" -> showProfileHidden(new.basic.displayName, new.basic.isMale)
                "MEMBER_BLOCKED" -> showBlockedOrReported(new.relationshipActions.is_reported)
                "MEMBER_DECLINED" -> showYouDeclined(new.basic.isMale)
            }
        }
        // Runs after the status switch. Its Scene.enter on invitationContainer replaces whatever
        // was entered there, so a declined status plus ignored=true ends up showing only the
        // ignored text.
        showIgnoredMessage(
            new.relationshipActions.ignored, new.basic.isMale
        )
        bindAstroChip(new)
    }

    /**
     * The host listener gets the first chance at every action state, and a true return stops local
     * handling. States missing from this when, including ShowReportMisuseScreen, have no local
     * effect, so only the listener can act on them.
     */
    private fun handleActionState(state: ProfileState) {
        val consumed = profileCardActionListener?.onActionStateReceived(state) ?: false
        if (consumed) return
        when (state) {
            is ShowYouAndThemState -> showMatchesDialog(state.gender, state.matches)
            is ShowVerificationPopupState -> {
                // The same proofs list feeds either the blue-tick balloon or the older four-line
                // verification balloon, depending on the experiment check.
                if (isBlueTickExperimentEnabled()) {
                    showBlueTickBalloon(state.proofs)
                } else {
                    showVerificationBalloons(state.proofs)
                }
            }
            is FullScreenImageState -> openAlbum(state.images)
            is ShowAlbumGamificationState -> showAlbumGamification(state.images)
            is PhotoAlbumPremiumState -> openPhotoAlbumPremiumisation(state.images)
            is ProfilePopupOptionsState -> showProfileOptions(state.options)
            is MaskedLayerState -> showPhotoPromptCard(state.data)
            is ProfileOptionsVisibilityState -> setVerificationVisible(state.available)
            is ErrorState2 -> showInfoDialog(state.title, state.msg)
            is PhotoRequestSuccessState -> showCallbackDialog(
                state.title, state.msg
            ) { launchNudgeOnboarding("photo_request")
            }
            is NoOpState -> clearPhotoRequestView()
            is ChatScreenState -> openPrivateChat(state.data)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(state.title, state.msg, state.data)
            is AlbumPremiumV2State -> openPhotoAlbumPremium(state.images, state.bannerType)
            else -> {}
        }
    }

    /**
     * Records the icon tap and builds a balloon with two callbacks: one opens the government-ID
     * disclaimer bottom sheet and the other starts BlueTickFlowActivity. Both pass
     * BlueTickEntryPoint.AldaTix as "entry_point" and log their own tap event first.
     */
    private fun showBlueTickBalloon(proofs: List<String>) {
        blueTickVerificationFlowTracker.trackEvent(
            BlueTickEntryPoint.AldaTix,
            "blue_tick_icon_tapped",
            ""
        )
        val balloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            context,
            proofs,
            {
                blueTickVerificationFlowTracker.trackEvent(
                    BlueTickEntryPoint.AldaTix,
                    "tool_tip_gov_id_tapped",
                    ""
                )
                val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet()
                val bundle = Bundle()
                // The entry point travels as a Serializable argument, so the bottom sheet reads it
                // back from its arguments Bundle under the same key.
                bundle.putSerializable("entry_point", BlueTickEntryPoint.AldaTix)
                bottomSheet.arguments = bundle
                bottomSheet.show((context as AppCompatActivity).supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
            },
            {
                blueTickVerificationFlowTracker.trackEvent(
                    BlueTickEntryPoint.AldaTix,
                    "get_blue_tick_tapped",
                    ""
                )
                val intent = Intent(context, BlueTickFlowActivity::class.java).apply {
                    putExtra("entry_point", BlueTickEntryPoint.AldaTix)
                }
                // Started from the view context, which the balloon placement below assumes is an
                // Activity.
                context.startActivity(intent)
        })
        // Show below the badge when it sits under the app bar, above it otherwise
        if (BalloonUtils.getViewLocationCoordinates(binding.blueTickIcon)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity
            )
        ) {
            balloon.showAlignBottom(binding.blueTickIcon)
        } else {
            balloon.showAlignTop(binding.blueTickIcon)
        }
    }

    /**
     * Builds both a top-anchored and a bottom-anchored balloon and fills the proofs into both,
     * then shows one of them. The choice depends on where the name text sits: for example name Y =
     * 120 px with an app bar of 168 px shows the bottom balloon under the verification icon, while
     * Y = 400 shows the top one. Either balloon's callback opens the "profile_verification_badge"
     * nudge.
     */
    private fun showVerificationBalloons(proofs: List<String>) {
        val view: Balloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
            launchNudgeOnboarding("profile_verification_badge")
        }
        val balloonNotification: Balloon = BalloonUtils.getCustomListBalloonForVerificationBottomWithAnchor(context) {
            launchNudgeOnboarding("profile_verification_badge")
        }
        // Each proof index is written into both balloons. With two proofs only the first two text
        // views become visible, and any index from 4 up is dropped by fillProofText.
        for (index in proofs.indices) {
            fillProofText(view, index, proofs)
            fillProofText(balloonNotification, index, proofs)
        }
        val coordinates = BalloonUtils.getViewLocationCoordinates(binding.nameText)
        Utils.showLog("ProfileCardView2 X ${coordinates[0]} Y ${coordinates[1]}")
        if (coordinates[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(
                context as Activity
            )
        ) {
            balloonNotification.showAlignBottom(binding.verificationIcon)
            BalloonUtils.handleToolTipDismiss(context, balloonNotification)
        } else {
            view.showAlignTop(binding.verificationIcon)
            BalloonUtils.handleToolTipDismiss(context, view)
        }
    }

    /**
     * Maps proof index 0..3 to the four fixed text views in the balloon content and makes the one
     * written visible. Other indices change nothing, and lines that are not written keep their
     * layout visibility.
     */
    private fun fillProofText(
        balloonLayout: Balloon,
        index: Int,
        proofs: List<String>
    ) {
        val verificationText1 = balloonLayout.getContentView().findViewById<TextView>(R.id.tv_verification1)
        val verificationText2 = balloonLayout.getContentView().findViewById<TextView>(R.id.tv_verification2)
        val verificationText3 = balloonLayout.getContentView().findViewById<TextView>(R.id.tv_verification3)
        val verificationText4 = balloonLayout.getContentView().findViewById<TextView>(R.id.tv_verification4)
        when (index) {
            0 -> {
                verificationText1.text = proofs[index]
                verificationText1.visibility = View.VISIBLE
            }
            1 -> {
                verificationText2.text = proofs[index]
                verificationText2.visibility = View.VISIBLE
            }
            2 -> {
                verificationText3.text = proofs[index]
                verificationText3.visibility = View.VISIBLE
            }
            3 -> {
                verificationText4.text = proofs[index]
                verificationText4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The pronoun depends on the viewer's own stored gender, not on the profile: a male viewer
     * gets the "her" string and any other value gets the "him" string.
     */
    private fun setFreeAccessText(
        context: Context,
        balloonNotification: Balloon
    ) {
        val textTip = balloonNotification.getContentView().findViewById<TextView>(R.id.tooltip_txt)
        textTip.text = if (preferenceHelper.getGender() == GenderEnum.MALE) context.getString(
            R.string.You_can_Contact_her_for_free_after_sending_a_Connect
        ) else context.getString(
            R.string.You_can_Contact_him_for_free_after_sending_a_Connect
        )
    }

    /**
     * Cancel, remind and decline go to the relationship view model, report and block are handled
     * here, and every other key goes to viewModel.performAction unchanged.
     */
    private fun handleMenuAction(action: String) {
        when (action) {
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "report" -> dispatchAction(
                ReportMisuseAnalytics.getReportMisuseEventParams(
                    ReportMisuseInput(
                        currentProfile.basic.displayName
                    )
                )
            )
            "block" -> showBlockReportDialog()
            "decline" -> relationshipViewModel.decline()
            else -> viewModel.performAction(action)
        }

    }

    /**
     * Wraps the report analytics params in ShowReportMisuseScreen for the current profile id. It
     * feeds this into handleActionState, where only profileCardActionListener can act on it.
     */
    private fun dispatchAction(reportData: Map<String, String>) {
        handleActionState(
            ShowReportMisuseScreen(
                currentProfile.id,
                reportData
            )
        )

    }

    /**
     * Nothing happens if the activity reference was cleared or does not point to an
     * AppCompatActivity, because the sheet needs its supportFragmentManager.
     */
    private fun showProfileOptions(options: List<ProfileMenu>) {
        val view = activityRef?.get()
        if (view is AppCompatActivity) {
            val bottomSheet = ProfileOptionBottomSheet()
            bottomSheet.showWithListener(options, view.supportFragmentManager, listener = menuListener)
        }
    }

    /**
     * Scene.enter replaces any prompt already in the container, so repeated MaskedLayerState
     * emissions show one prompt. Tapping the card reveals its expanded content, and NoOpState
     * later clears and hides the container.
     */
    private fun showPhotoPromptCard(data: Map<String, String>) {
        binding.photoPromptContainer.visibility = View.VISIBLE
        val promptCardBinding = PromptCardBinding.inflate(
            LayoutInflater.from(context), binding.photoPromptContainer, false
        )
        promptCardBinding.viewModel = viewModel
        promptCardBinding.data = data
        promptCardBinding.root.setOnClickListener {
            promptCardBinding.expandedContent.visibility = View.VISIBLE
        }
        Scene(
            binding.photoPromptContainer, promptCardBinding.root
        ).enter()
    }

    /**
     * Called from setUp, so the binding has no viewModel variable until the host calls setUp.
     */
    private fun bindViewModel() {
        binding.viewModel = viewModel
        onBindingReady()
    }

    /**
     * Resets both containers used by the invitation and block or hidden messages. The photo
     * message container is separate and is not touched here.
     */
    private fun resetStatusViews() {
        binding.invitationContainer.removeAllViews()
        binding.reportContainer.removeAllViews()
        binding.invitationContainer.visibility = View.GONE
        binding.reportContainer.visibility = View.GONE
        setGuidelineLayoutParams(90)
    }

    /**
     * Each message helper below inflates a MessageStatusBinding with messageContainer as parent
     * only for layout params. It picks a he or she string from the profile's isMale flag and
     * enters it as a Scene, which replaces the target container's children.
     */
    private fun showMemberCancelledInvitation(male: Boolean) {
        binding.invitationContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = if (male) context.getString(
            R.string.he_cancelled_his_invitation
        ) else context.getString(
            R.string.she_cancelled_her_invitation
        )
        Scene(
            binding.invitationContainer, messageBinding.root
        ).enter()
        setGuidelineLayoutParams(28)
    }

    private fun setGuidelineLayoutParams(dip: Int) {

    }

    /**
     * Shows that the profile declined the viewer's invitation, in the invitation container.
     */
    private fun showProfileDeclinedInvitation(male: Boolean) {
        binding.invitationContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = if (male) context.getString(
            R.string.he_declined_your_invitation_to_connect
        ) else context.getString(
            R.string.she_declined_your_invitation_to_connect
        )
        Scene(
            binding.invitationContainer, messageBinding.root
        ).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * Does nothing when ignored is false. In that case the container keeps whatever the status
     * switch left, and resetStatusViews has already hidden it if nothing was added.
     */
    private fun showIgnoredMessage(ignored: Boolean, male: Boolean) {
        if (ignored) {
            binding.invitationContainer.visibility = View.VISIBLE
            val messageBinding = MessageStatusBinding.inflate(
                LayoutInflater.from(context), binding.messageContainer, false
            )
            messageBinding.messageText.text = if (male) {
                context.getString(R.string.member_ignored_him)
            } else {
                context.getString(R.string.member_ignored_her)
            }
            Scene(
                binding.invitationContainer, messageBinding.root
            ).enter()
        }
    }

    /**
     * Shows that the viewer declined this profile's invitation, in the invitation container.
     */
    private fun showYouDeclined(male: Boolean) {
        binding.invitationContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = if (male) context.getString(
            R.string.you_declined_his_invitation
        ) else context.getString(
            R.string.you_declined_her_invitation
        )
        Scene(
            binding.invitationContainer, messageBinding.root
        ).enter()
    }

    /**
     * The viewer cancelled their own invitation, so the text is the same whatever the profile's
     * gender.
     */
    private fun showYouCancelled() {
        binding.invitationContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = context.getString(
            R.string.you_cancelled_your_invitation
        )
        Scene(
            binding.invitationContainer, messageBinding.root
        ).enter()
    }

    /**
     * Uses the report container. The is_reported flag picks "reported" over "blocked" text, and
     * both come from the single MEMBER_BLOCKED status.
     */
    private fun showBlockedOrReported(reported: Boolean) {
        binding.reportContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = if (reported) context.getString(
            R.string.you_reported_this_profile
        ) else context.getString(
            R.string.you_blocked_this_profile
        )
        Scene(
            binding.reportContainer, messageBinding.root
        ).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * The display name is a format argument of the gendered string. This is reached both for a
     * hidden account and for a "PROFILE_HIDDEN" contact status.
     */
    private fun showProfileHidden(name: String, male: Boolean) {
        binding.reportContainer.visibility = View.VISIBLE
        val messageBinding = MessageStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        messageBinding.messageText.text = if (male) {
            context.getString(R.string.he_has_hidden_profile, name)
        } else context.getString(
            R.string.she_has_hidden_profile, name
        )
        Scene(
            binding.reportContainer, messageBinding.root
        ).enter()
        setGuidelineLayoutParams(28)
    }

    /**
     * The photo message helpers fill messageContainer, which resetStatusViews does not clear. Only
     * clearPhotoStatusView on ShowPhotoState removes them, or a later photo state replacing them
     * through Scene.enter.
     */
    private fun showPhotoRequestSent(male: Boolean) {
        binding.messageContainer.visibility = View.VISIBLE
        val statusBinding = PhotoStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        statusBinding.isMale = male
        statusBinding.message = context.getString(R.string.photo_request_sent)
        Scene(
            binding.messageContainer, statusBinding.root
        ).enter()
    }

    private fun showPhotoComingSoon(male: Boolean) {
        binding.messageContainer.visibility = View.VISIBLE
        val statusBinding = PhotoStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        statusBinding.isMale = male
        statusBinding.message = context.getString(R.string.photo_coming_soon)
        Scene(
            binding.messageContainer, statusBinding.root
        ).enter()
    }

    /**
     * This is the only photo message with a visible action button, and it binds viewModel so the
     * layout can wire that button to it.
     */
    private fun showPhotoNotAdded(male: Boolean) {
        binding.messageContainer.visibility = View.VISIBLE
        val statusBinding = PhotoStatusBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        statusBinding.isMale = male
        statusBinding.message = context.getString(R.string.photo_not_added)
        statusBinding.actionButton.visibility = View.VISIBLE
        statusBinding.viewModel = viewModel
        Scene(binding.messageContainer, statusBinding.root).enter()
    }

    /**
     * The Pair's first value drives the blue-tick flag and its second drives the verification
     * flag.
     */
    private fun bindBooleanFlags() {
        val data = viewModel.getContactStatusFlags()
        binding.showBlueTick = data.first
        binding.showVerification = data.second
    }

    /**
     * The tooltip click listener is attached only when the upsell should show. The visibility
     * itself follows the freeAccessEnabled binding variable.
     */
    private fun bindFreeAccessButton() {
        val show = viewModel.shouldShowPremiumUpsell()
        binding.freeAccessEnabled = show

        if (show) {
            binding.freeAccessButton.setOnClickListener {
                showFreeAccessTooltip(getContext(), binding.freeAccessButton)
            }
        }

    }

    /**
     * Shows the free-access balloon above the checkbox with viewer-gender text, and hands the
     * balloon and anchor to SceneLayouts for dismiss handling.
     */
    private fun showFreeAccessTooltip(
        context: Context,
        checkBox: CheckBox
    ) {
        val getBalloon = BalloonUtils.getCustomBalloonForFreeAccessTopWithAnchor(context)
        setFreeAccessText(context, getBalloon)

        getBalloon.showAlignTop(checkBox)
        SceneLayouts.handleTooltipDismiss(
            context,
            getBalloon,
            checkBox
        )
    }

    private fun onBindingReady() {

    }

    /**
     * Must run before setProfile, since setProfile reads eventJourney. A null activity keeps any
     * earlier reference, and the fragment is checked separately for NudgeListener and
     * AstroCtaActionListener, so it can supply either, both or neither.
     */
    fun setUp(activity: Activity?, eventJourney: EventJourney, listener: BaseDRFragment2) {
        binding.cardListener = this
        if (activity != null) this.activityRef = WeakReference(activity)
        bindViewModel()
        viewModel.eventJourney = eventJourney
        this.eventJourney = eventJourney
        if (listener is NudgeListener) {
            photoLaunchNudgeListener = listener
        }
        if (listener is AstroCtaActionListener) {
            astroCtaActionListener = listener
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun inflateBinding() {
        binding = ProfileDetailsDrCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Full bind for a new profile: assigns every binding section and rebuilds the status and
     * ignored messages the same way applyProfileChanges does. Unlike the diff path, it also
     * updates the online badge and sets blueTickEnabled when the experiment applies.
     */
    private fun setVariables(currentProfile: Profile) {
        binding.verification = currentProfile.verification
        binding.basic = currentProfile.basic
        binding.chatDetails = currentProfile.chatDetails
        binding.briefInfo = currentProfile.briefInfo
        binding.upsellInfo = viewModel.isAlneLix()
        binding.photoDetails = currentProfile.photoDetails
        if (isBlueTickExperimentEnabled()) {
            binding.blueTickEnabled = true
            binding.blueTickData = currentProfile.blueTickVerificationData
        }
        bindFreeAccessButton()

        bindBooleanFlags()
        bindComplimentBadge(binding, currentProfile)
        resetStatusViews()
        if (isHidden(currentProfile)) {
            showProfileHidden(
                currentProfile.basic.displayName, currentProfile.basic.isMale
            )
        } else {
            when (currentProfile.getContactStatus().uppercase(Locale.ROOT)) {
                "MEMBER_CANCELLED" -> showYouCancelled()
                "PROFILE_DECLINED" -> showProfileDeclinedInvitation(
                    currentProfile.basic.isMale
                )
                "PROFILE_CANCELLED" -> showMemberCancelledInvitation(
                    currentProfile.basic.isMale
                )
                "PROFILE_HIDDEN" -> showProfileHidden(
                    currentProfile.basic.displayName, currentProfile.basic.isMale
                )
                "MEMBER_BLOCKED" -> showBlockedOrReported(
                    currentProfile.relationshipActions.is_reported
                )
                "MEMBER_DECLINED" -> showYouDeclined(
                    currentProfile.basic.isMale
                )
            }
        }
        showIgnoredMessage(
            currentProfile.relationshipActions.ignored, currentProfile.basic.isMale
        )
        updateOnlineStatus(currentProfile.chatDetails.iconStatus())
        bindAstroChip(currentProfile)
    }

    /**
     * True only when the bucket is B and the stored blue-tick details are not the NoOp variant, so
     * bucket B alone is not enough.
     */
    private fun isBlueTickExperimentEnabled(): Boolean {
        return blueTickExperiment == ExperimentBucket.B && preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoOpVerificationDetails
    }

    /**
     * Online starts the pulse, creating the animator only on the first Online. Any other status
     * draws a static badge, with the offline flag true only for ChatStatus.Offline, and fully
     * discards the animator so the next Online builds a fresh one.
     */
    private fun updateOnlineStatus(iconStatus: ChatStatus) {
        if (iconStatus == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(
                    binding.onlineStatusText, dpToPx(2f)
                )
            }
            toggleOnlineAnimation(true)
        } else {
            OnlineStatusAnimator.showStaticStatus(
                binding.onlineStatusText,
                iconStatus == ChatStatus.Offline,
                dpToPx(2f)
            )
            toggleOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    /**
     * Starts or cancels whatever animator currently exists; both calls are no-ops while anim is
     * null.
     */
    private fun toggleOnlineAnimation(state: Boolean) {
        if (state) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }

    private fun isHidden(currentProfile: Profile): Boolean {
        return currentProfile.account.hidden
    }

    /**
     * The chip appears only when the horoscope exists, show_astro is true and the astro bucket is
     * B; every other case hides it. The click lambda captures this call's profile, ignores rapid
     * repeat taps and needs an AppCompatActivity context for the fragment manager.
     */
    private fun bindAstroChip(currentProfile: Profile) {
        if (currentProfile.horoscope != null && currentProfile.horoscope?.show_astro == true) {
            if (astroRevampExperiment == ExperimentBucket.B) {
            binding.astroChip.visibility = View.VISIBLE
            binding.astroChip.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    iAstroLauncher.openAstro(
                    eventJourney,
                    currentProfile.id,
                    AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                    astroCtaActionListener,
                    (context as AppCompatActivity).supportFragmentManager
                    )
                }
            } else {
                binding.astroChip.visibility = View.GONE
            }
        } else {
            binding.astroChip.visibility = View.GONE
        }
    }

    /**
     * Asks the view model for compliment data. Sender data shows "sent" text and otherwise
     * "received", the icon follows complimentType, and rerenderCta adds a fade-in with an empty
     * completion. The badge is hidden when no tag should show.
     */
    private fun bindComplimentBadge(binding: ProfileDetailsDrCardBinding, currentProfile: Profile, rerenderCta: Boolean = false) {
        val data = viewModel.loadCompliments(currentProfile)
        if (data.shouldShowTag) {
            binding.complimentBadge.visibility = View.VISIBLE
            binding.complimentBadge.text = if (data.isSender) {
                binding.root.context.getString(R.string.compliment_sent)
            } else {
                binding.root.context.getString(R.string.compliment_received)
            }
            binding.complimentBadge.setComplimentIcon(data.complimentType)
            if (rerenderCta){
                binding.complimentBadge.fadeInThen {}
            }
        } else {
            binding.complimentBadge.visibility = View.GONE
        }
    }

    /**
     * Loader shows when a photo load starts and hides on both success and error.
     */
    override fun onStarted() {
        binding.loader.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.loader.visibility = View.GONE
    }

    override fun onError() {
        binding.loader.visibility = View.GONE
    }

    /**
     * Opens the block or report dialog for the profile captured when it opens. Confirming with
     * report misuse routes a report screen through dispatchAction and reads the currentProfile
     * field at that moment, while the other choice sends a "block" action to the view model using
     * the captured profile's name.
     */
    private fun showBlockReportDialog() {
        val profile = currentProfile
        val listener = object : OkListener {
            override fun onOk(reportMisuse: Boolean) {
                if (reportMisuse)
                    dispatchAction(
                        ReportMisuseAnalytics.getBlockEventParams(
                            ReportMisuseInput(
                                currentProfile.basic.displayName
                            )
                        )
                    )
                else {
                    viewModel.onProfileAction(
                        "block",
                        ReportMisuseAnalytics.getBlockEventParams(
                            ReportMisuseInput(
                                profile.basic.displayName
                            )
                        ),
                        null,
                        false,
                        ""
                    )
                }
            }
        }
        activityRef?.get()?.let {
            ReportMisuseDialogs.createDialog(it, null, listener, profile.basic.displayName).show()
        }
    }

    /**
     * Sets the height of this card's own layout params, not an image view's, so it needs
     * layoutParams to be non-null when called.
     */
    fun setImageHeight(height: Int) {
        layoutParams.height = height
    }

    fun setInitialized(initialized: Boolean) {
        cardInitialized = initialized
    }

    /**
     * Despite its name, this toggles the premium album layer from ProfileOptionsVisibilityState's
     * available flag.
     */
    fun setVerificationVisible(premiumAvailable: Boolean) {
        binding.premiumAlbumLayer.visibility =
            if (premiumAvailable) View.VISIBLE else View.GONE
    }


    /**
     * The album helpers below all need an AppCompatActivity for the fragment manager. They label
     * the album with the profile's first name and fall back to the display name when that is null.
     */
    private fun showAlbumGamification(imagesList: List<String>) {
        val view = activityRef?.get()
        if (view is AppCompatActivity) {
            val photos: List<String> = imagesList
            albumGamificationFragmentSelector.show(
                view.supportFragmentManager,
                currentProfile.basic.firstName
                    ?: currentProfile.basic.displayName,
                photos
            )
        }
    }

    private fun openPhotoAlbumPremiumisation(imagesList: List<String>) {
        val view = activityRef?.get()
        if (view is AppCompatActivity) {
            val photos: List<String> = imagesList
            photoAlbumPremiumisationFragmentSelector.show(
                view.supportFragmentManager,
                currentProfile.basic.firstName
                    ?: currentProfile.basic.displayName,
                photos
            )
        }
    }

    /**
     * Same as the other album openers, but uses the V2 launcher and passes the banner-type flag
     * through.
     */
    private fun openPhotoAlbumPremium(imagesList: List<String>, bannerType: Boolean) {
        val view = activityRef?.get()
        if (view is AppCompatActivity) {
            photoAlbumPremiumisingV2Launcher.show(
                view.supportFragmentManager,
                currentProfile.basic.firstName
                    ?: currentProfile.basic.displayName,
                imagesList,
                bannerType
            )
        }
    }

    /**
     * Starts AlbumActivity for a result from the held activity, so the result goes to that
     * activity, not to this view. The profile type comes from the journey, with
     * daily_recommendations as the default. If the activity reference is gone, nothing is started.
     */
    private fun openAlbum(imagesList: List<String>) {
        val cardMiniProfileData: MiniProfileData = currentProfile.toMiniData()
        val intent =
            Intent(context, AlbumActivity::class.java).apply {
                putExtra("Image_array", imagesList.toTypedArray())
                putExtra("event_loc", "photo-profile")
                putExtra("cardMiniData", cardMiniProfileData)
                putExtra("tabSelectedCount", 0)
                putExtra(
                    "profile_type",
                    eventJourney.getProfileTypeConstants()?.toString() ?: ProfileTypeConstants.daily_recommendations.toString()
                )
            }
        BaseFragment.putEventJourney(intent, eventJourney)
        activityRef?.get()?.startActivityForResult(intent, 2026)
        activityRef?.get()?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    /**
     * Renders a photo state only when it differs by equals from the last one, and records it
     * afterwards. ShowPhotoState is matched as a single value rather than by type and just clears
     * the message container.
     */
    private fun handlePhotoState(x: PhotoState) {
        if (x != currentPhotoRequestViewState) {
            when (x) {
                is PhotoRequestState -> {
                    showPhotoNotAdded(x.isMale)
                }

                is PhotoVisibleOnAcceptState -> {
                    showYouSentPhotoRequest(x.isMale)
                }

                is PhotoVisibleToPremiumState -> {
                    showVisibleToPremiumMatches(x.isMale, x.data)
                }

                is PhotoComingSoonState -> {
                    showPhotoComingSoon(x.isMale)
                }

                is PhotoRequestSentState -> {
                    showPhotoRequestSent(x.isMale)
                }

                ShowPhotoState -> {
                    clearPhotoStatusView()
                }
            }
            currentPhotoRequestViewState = x
        }
    }

    /**
     * Photo message container reset, used when the photo can simply be shown.
     */
    private fun clearPhotoStatusView() {
        binding.messageContainer.removeAllViews()
        binding.messageContainer.visibility = View.GONE
    }

    /**
     * Prompt container reset, used for NoOpState.
     */
    private fun clearPhotoRequestView() {
        binding.photoPromptContainer.removeAllViews()
        binding.photoPromptContainer.visibility = View.GONE
    }

    /**
     * Uses the current profile's display name in a gendered premium-only message, and binds the
     * view model and data map for the layout's own actions.
     */
    private fun showVisibleToPremiumMatches(isMale: Boolean, data: Map<String, String>) {
        binding.messageContainer.visibility = View.VISIBLE
        val statusBinding = PremiumMatchesBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        statusBinding.message =
                if (isMale) context.getString(
                    R.string.visible_to_premium_matches_his,
                    currentProfile.basic.displayName
                ) else context.getString(
                    R.string.visible_to_premium_matches_her,
                    currentProfile.basic.displayName
                )
        statusBinding.viewModel = viewModel
        statusBinding.data = data
        Scene(
            binding.messageContainer, statusBinding.root
        ).enter()
    }

    /**
     * Gendered "you sent a photo request" message with the display name, entered into the photo
     * message container.
     */
    private fun showYouSentPhotoRequest(isMale: Boolean) {
        binding.messageContainer.visibility = View.VISIBLE
        val statusBinding = YouSentPhotoRequestBinding.inflate(
            LayoutInflater.from(context), binding.messageContainer, false
        )
        statusBinding.message = if (isMale) context.getString(
            R.string.you_sent_her_photo_request_his, currentProfile.basic.displayName
        ) else context.getString(
            R.string.you_sent_her_photo_request_her, currentProfile.basic.displayName
        )
        Scene(
            binding.messageContainer, statusBinding.root
        ).enter()
    }

    /**
     * The callback runs only when the single button, labelled "OK", is pressed. Dismissing the
     * dialog any other way skips it.
     */
    private fun showCallbackDialog(
        title: String, message: String,
        callback: () -> Unit
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setNegativeButton(
            "OK"
        ) { _, _ ->
            callback()
        }.show()
    }

    /**
     * All map entries become intent extras through toBundle, and the chat is started from the
     * view's context.
     */
    private fun openPrivateChat(data: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(data.toBundle())
        context.startActivity(intent)
    }

    /**
     * Does nothing once the activity reference is cleared. The bundle comes from the add-photo
     * dialog's data map.
     */
    private fun showPhotoAlbumCreate(bundle: Bundle) {
        val activity = activityRef?.get()
        if (activity != null) {
            val intent = Intent(activity, MemberPhotoActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Stores the profile, then gives it to both view models. The profile type is fixed to
     * daily_recommendations, and the relationship key reads eventJourney, so setUp must already
     * have run.
     */
    fun setProfile(profile: Profile) {
        this.currentProfile = profile
        viewModel.bindProfile(profile)
        viewModel.setProfileType(ProfileTypeConstants.daily_recommendations)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney))
    }

    /**
     * observeForever is not tied to a lifecycle, so these registrations stay active until the
     * matching removals in onDetachedFromWindow. On each attach LiveData delivers the current
     * value to the new observer at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.getUiState().observeForever(observer)
        viewModel.observeRoute().observeForever(photoRequestObserver)
        viewModel.observeState().observeForever(actionObserver)
    }

    /**
     * Removes the same three observer instances added on attach, then stops and drops the pulse
     * animator. Any exception from that cleanup is reported to Crashlytics and printed instead of
     * crashing detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getUiState().removeObserver(observer)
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
     * Cancel just dismisses the dialog, while the add-photo button converts the data map to a
     * Bundle and opens MemberPhotoActivity.
     */
    private fun showAddPhotoDialog(
        title: String?, message: String,
        data: Map<String, Any>
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setNegativeButton(
            context.getString(R.string.cta_event_cancel), null
        ).setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
            showPhotoAlbumCreate(data.toBundle())
        }.show()
    }

    /**
     * Plain information dialog whose single "OK" button only dismisses it. The title may be null.
     */
    private fun showInfoDialog(title: String?, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setNegativeButton(
            "OK", null
        ).show()
    }

    /**
     * The nudge with event name "you_her_view" is launched when this dialog is dismissed.
     */
    private fun showMatchesDialog(gender: String, matches: List<String>) {
        ContactViewsDialog(context, gender, matches, dismissListener = { launchNudgeOnboarding("you_her_view") }).show()
    }

    /**
     * Shared by the photo request, verification badge and you-and-them flows, which differ only in
     * eventName. It needs an AppCompatActivity and the current profile, uses the journey's profile
     * type with a daily_recommendations fallback, and forwards the nudge action to
     * photoLaunchNudgeListener if one is set.
     */
    private fun launchNudgeOnboarding(eventName: String) {
        val appCompatActivity = activityRef?.get()
        if (appCompatActivity is AppCompatActivity) {
            nudgeOnBoardingLauncher.showNudge(
                appCompatActivity.supportFragmentManager,
                NudgeLaunchData(
                    currentProfile.id,
                    eventName,
                    eventJourney.getProfileTypeConstants() ?: ProfileTypeConstants.daily_recommendations,
                    ScreenType.FullProfileView,
                    eventJourney
                ),
                appCompatActivity,
                {
                    photoLaunchNudgeListener?.onNudgeAction()
                })
        }
    }
}
