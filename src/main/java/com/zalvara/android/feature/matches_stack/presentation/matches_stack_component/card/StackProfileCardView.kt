/*
 * Renders one profile card of a swipeable matches stack, turning the view model's state streams
 * into card layers, dialogs and navigation. Construction inflates the binding and injects
 * dependencies. The host then calls setUp, then setProfile (which reads the event journey that
 * setUp stored), then startObserving, and stopObserving must later undo the observeForever
 * registrations. Profile states rebind the card fully or by diff, photo states swap the layer over
 * the picture, and card states go first to profileCardActionListener before the card's own
 * handling. User intents leave as ProfileAction values through onCardActionListener, and the stack
 * drives the swipe and button overlays.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Scene
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import astro.AstroCtaAction
import astrocta.AstroCtaActionListener
import astro.AstroLauncher
import block.BlockConfirmationListener
import block.BlockDialogs
import block.BlockedProfileName
import bluetick.BlueTickVerificationFlowTracker
import com.zalvara.android.utils.extensions.toBundle
import app.matches.stack2.ProfileAction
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
import app.profile.state2.ProfileOptionsVisibilityState
import app.profile.state2.ProfilePopupOptionsState
import app.profile.state2.ProfileState
import app.profile.state2.SealedStateBase
import app.profile.state2.SetNewProfileState
import app.profile.state2.ShowAddPhotoFirstState
import app.profile.state2.ShowAlbumGamificationState
import app.profile.state2.ShowPhotoState
import app.profile.state2.ShowRvGatedLayer
import app.profile.state2.ShowVerificationPopupState
import app.profile.state2.ShowYouAndThemState
import app.profile.state2.TriggerShareProfileLinkDialog
import app.profile.state2.UpdateProfileState
import cardviewmodel.CardViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.applyFadeOutAnimation
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.skydoves.balloon.Balloon
import databinding.PhotoStatusBinding
import databinding.ProfileCardBinding
import databinding.ProfileOptionsBinding
import databinding.ProfileStatusBinding
import databinding.RvGatedLayoutBinding
import databinding.VisibleToPremiumBinding
import databinding.YouSentPhotoRequestBinding
import foc.FocUseCase
import app.relationship.cta3.ButtonAnimator
import photoload.PhotoLoadListener
import app.di3.InjectorHolder
import java.lang.ref.WeakReference
import malepa.MalePaStatusUsecase
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator as NudgeOnBoardingLauncher
import onlinestatus.OnlineStatusAnimator
import payment.launch.PaymentLauncher as PaymentsFlowLauncher
import app.matches.adapters.ProfileClickListener
import app.relationship.state.RelationshipViewModel
import app.alnelix.AlneLixScene
import shareprofile.ShareProfileLinkDialog
import premiumdata.PremiumExhaustedData
import app.tracking2.EventJourney
import viewscope.ViewLifecycleScopes
import app.dialog.YouAndMeDialog as YouAndThemDialog

class StackProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PhotoLoadListener, AstroCtaActionListener {

    /**
     * The lateinit properties below must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException. Some are expected from the inject() call in init,
     * eventJourney from setUp, and currentProfile from setProfile.
     */
    lateinit var astroRevampExperiment: ExperimentBucket
    lateinit var eventJourney: EventJourney
    lateinit var blueTickExperiment: ExperimentBucket
    /**
     * Pulse animator for the online badge. updateOnlineStatus creates it lazily on the first
     * Online status, and both an offline status and detaching from the window cancel it and set it
     * back to null.
     */
    var anim: ValueAnimator? = null
    /**
     * Held weakly so the card does not keep a finished Activity alive. Every method that goes
     * through it (sheets, nudges, block dialog, member photo screen) simply does nothing when it
     * was never set or has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Receives the bundle built by openPhotoAlbum. When null, a full-screen image state is dropped
     * without any effect.
     */
    var openAlbumViewListener: ((Bundle) -> Unit)? = null
    var iAstroCtaAction: AstroCtaAction? = null
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher
    /**
     * Gets the first look at every card state. Returning true means the host handled it, and
     * handleCardState then skips its own default handling.
     */
    var profileCardActionListener: ActionStateListener<ProfileState>? = null
    var profileClickListener: ProfileClickListener? = null
    var viewAdapterPosition = 0
    var profileTypeConstants: ProfileTypeConstants? = null
    /**
     * Assigned by setProfile. Many handlers (album sheets, share dialog, nudges, payment launch)
     * read it, so a card state that arrives before setProfile would throw.
     */
    lateinit var currentProfile: Profile
    private var initialized = false
    lateinit var viewModel: CardViewModel
    lateinit var focUsecase: FocUseCase
    /**
     * Exists only if setUp ran while activityRef held an activity. setUp and startRelationshipView
     * check isInitialized, and stopObserving wraps stop() in try/catch for the case where it was
     * never created.
     */
    private lateinit var relationshipViewManager: BaseRelationshipView
    lateinit var malePaStatusUsecase: MalePaStatusUsecase
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    lateinit var iAstroLauncher: AstroLauncher
    lateinit var blueTickVerificationFlowTracker: BlueTickVerificationFlowTracker
    lateinit var unifyingMatchesParadigm: ExperimentBucket
    /**
     * Last photo state drawn, so that updatePhotoState can skip re-inflating the same overlay when
     * an equal state is delivered again.
     */
    private var lastPhotoState: PhotoState? = null
    lateinit var binding: ProfileCardBinding
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher
    /**
     * Receives every action response that the relationship controls report, forwarded unchanged
     * from setupRelationshipView.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Single exit for user intents (report, block, connect, ignore, super-connect, astro actions).
     * When it is null, those intents are dropped.
     */
    var onCardActionListener: ((ProfileAction) -> Unit)? = null

    /**
     * SetNewProfileState triggers a full bind through setVariables, and UpdateProfileState rebinds
     * only the changed sections through updateProfileDiff. Both casts assume the states carry
     * Profile instances, and a different type would throw ClassCastException.
     */
    private val profileObserver = Observer<SealedStateBase?> { state ->
        if (state != null) {
            when (state) {
                is SetNewProfileState -> setVariables(state.profile as Profile)
                is UpdateProfileState -> updateProfileDiff(state.oldProfile as Profile, state.profile as Profile)
            }
        }
        // Called after every delivery, null and unmatched states included, so the view model can
        // drop the profile state it just sent.
        viewModel.clearProfileState()
    }

    /**
     * Property initializers and init blocks run in textual order. The binding is inflated and the
     * dependencies are injected before the observers, labels and thresholds declared further down
     * are created.
     */
    init {
        inflateBinding()
        inject()
    }

    private val photoStateObserver = Observer<PhotoState> { state ->
        updatePhotoState(state)
    }

    /**
     * Null values are ignored. A real state is handled and then reset in the view model, so
     * one-shot events such as dialogs are not repeated on the next delivery or re-registration.
     */
    private val cardStateObserver = Observer<ProfileState?> { state ->
        if (state != null) {
            handleCardState(state)
            viewModel.resetCardState()
        }
    }

    /**
     * Gates the options icon together with the view model's availability flag. Nothing in this
     * class changes it from true.
     */
    private var cardActionsEnabled = true

    private val profileMenuOptionListener: (String) -> Unit = { action ->
        onProfileMenuOptionSelected(action)
    }

    /**
     * Swipe ratio at or below which the overlay background stays fully transparent. For example, a
     * ratio of 0.2 gives alpha 0, 0.3 gives 0.45, and 0.6 gives 0.9; any ratio above about 0.67
     * yields a value above 1.
     */
    private val ratioThreshold = 0.2f
    /**
     * Labels that updateSwipeOverlay shows while dragging. Only the contacted statuses
     * (Accept/Decline) and the not-contacted or filtered statuses (Connect/Not now) assign them.
     * Every other status keeps whatever an earlier profile on this card set.
     */
    private var connectLabel: String = context.getString(R.string.connect)
    private var notNowLabel: String = context.getString(R.string.not_now)
    /**
     * Fixed background alpha for overlays triggered by buttons, as opposed to the ratio-driven
     * alpha used while swiping.
     */
    private val overlayAlpha = 0.8f

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child right
        // away.
        binding = ProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inject() {
        // Fills the injected lateinit dependencies. Anything that reads viewModel,
        // preferenceHelper or the experiment buckets depends on this having run.
        InjectorHolder.get().injectStackProfileCardView(this)
    }

    /**
     * Hands the view model to data binding and then builds the relationship controls. This
     * requires viewModel to be injected already and activityRef to be set, which is why setUp
     * calls it after storing the activity.
     */
    private fun bindAndSetup() {
        binding.viewModel = viewModel
        setupRelationshipView()
    }

    /**
     * Without a live activity no relationship manager is created, and the relationship view stays
     * unbound until a later setUp supplies one.
     */
    private fun setupRelationshipView() {
        activityRef?.get()?.let { activity ->
            relationshipViewManager = createRelationshipView(activity, relationshipViewModel)
            binding.relationshipView.setupWithManager(relationshipViewManager)
            // Action responses from the relationship controls go straight to
            // relationshipActionListener. When that listener is null they are dropped.
            relationshipViewManager.setActionResponseListener { actionResponse: Resource<ActionResponse> ->
                relationshipActionListener?.onActionStateReceived(actionResponse)
            }
        }
    }

    /**
     * Keys come from the options bottom sheet. Cancel, remind and decline go to the relationship
     * view model. Report goes out as a ProfileAction. Block first asks for confirmation. Any other
     * key is passed to the card view model unchanged.
     */
    private fun onProfileMenuOptionSelected(action: String) {
        when (action) {
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "report" -> onCardActionListener?.invoke(ProfileAction.Report(ProfileId(currentProfile.id)))
            "block" -> showBlockDialog()
            "decline" -> relationshipViewModel.decline()
            else -> viewModel.onMenuOptionSelected(action)
        }
    }

    /**
     * A null listener, or one that returns false, falls through to the default handling below.
     * State types not listed are ignored by the else branch.
     */
    private fun handleCardState(cardState: ProfileState) {
        if (profileCardActionListener?.onActionStateReceived(cardState) == true) {
            return
        }
        when (cardState) {
            is ShowYouAndThemState -> showYouAndThem(cardState.gender, cardState.matches)
            is ShowVerificationPopupState -> showVerificationPopup(cardState.proofs)
            is FullScreenImageState -> openPhotoAlbum(cardState.images)
            is ShowAlbumGamificationState -> openAlbumGamification(cardState.images)
            is PhotoAlbumPremiumState -> openPhotoAlbumPremiumisation(cardState.images)
            is ProfilePopupOptionsState -> showProfileOptions(cardState.options)
            is MaskedLayerState -> showMaskedLayer(cardState.data)
            is ShowRvGatedLayer -> showRvGatedLayer()
            is NotBlockedState -> hideRvGatedLayer()
            is ProfileOptionsVisibilityState -> setOptionsVisibility(cardState.available)
            is ErrorState2 -> showOkDialog(cardState.title, cardState.msg)
            is PhotoRequestSuccessState -> showDialogWithCallback(cardState.title, cardState.msg) {
                // The nudge is shown only after the user taps OK. Dismissing the dialog another
                // way does not run the callback.
                showNudge("photo_request")
            }
            is NoOpState -> hidePopupContainer()
            is ChatScreenState -> openPrivateChat(cardState.data)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(cardState.title, cardState.msg, cardState.data)
            is TriggerShareProfileLinkDialog -> {
                // The share dialog shows the current profile's display name next to the link
                // carried by the state.
                ShareProfileLinkDialog.show(context, currentProfile.basic.displayName, cardState.profileLink)
            }
            is AlbumPremiumV2State -> openPhotoAlbumPremiumV2(cardState.images, cardState.bannerType)
            else -> {}
        }
    }

    /**
     * Converts the state's map to extras and starts the chat from the view's own context rather
     * than from activityRef.
     */
    private fun openPrivateChat(data: Map<String, Any>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        intent.putExtras(data.toBundle())
        context.startActivity(intent)
    }

    /**
     * Needs an AppCompatActivity for its support fragment manager, and does nothing otherwise. The
     * sheet receives the first name, falling back to the display name when the first name is null.
     */
    private fun openAlbumGamification(images: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                albumGamificationFragmentSelector.show(it.supportFragmentManager, currentProfile.basic.firstName
                        ?: currentProfile.basic.displayName, images)
            }
        }
    }

    /**
     * Same activity check and name fallback as openAlbumGamification, but routed through the
     * premiumisation selector.
     */
    private fun openPhotoAlbumPremiumisation(images: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisationFragmentSelector.show(it.supportFragmentManager, currentProfile.basic.firstName
                        ?: currentProfile.basic.displayName, images)
            }
        }
    }

    /**
     * Same activity check and name fallback as the other album launchers, and passes typeBanner
     * through to the launcher.
     */
    private fun openPhotoAlbumPremiumV2(images: List<String>, typeBanner: Boolean) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                photoAlbumPremiumisingV2Launcher.show(it.supportFragmentManager, currentProfile.basic.firstName
                        ?: currentProfile.basic.displayName, images, typeBanner)
            }
        }
    }

    /**
     * Scene.enter removes whatever fragmentContainer held and adds this layout, so a repeated
     * masked state replaces the earlier layer instead of stacking on it. NoOpState clears it again
     * through hidePopupContainer.
     */
    private fun showMaskedLayer(data: Map<String, String>) {
        binding.fragmentContainer.visibility = View.VISIBLE
        val maskedLayer = ProfileOptionsBinding.inflate(LayoutInflater.from(context), binding.fragmentContainer, false)
        maskedLayer.viewModel = viewModel
        maskedLayer.data = data
        // Tapping anywhere on the masked layer reveals its options popup, which starts hidden in
        // the layout.
        maskedLayer.root.setOnClickListener {
            maskedLayer.ProfileOptionsPopup.visibility = View.VISIBLE
        }
        Scene(binding.fragmentContainer, maskedLayer.root).enter()
    }

    /**
     * The user's choice comes back through profileMenuOptionListener into
     * onProfileMenuOptionSelected.
     */
    private fun showProfileOptions(options: List<ProfileMenu>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                ProfileOptionBottomSheet().showWithListener(options, it.supportFragmentManager, listener = profileMenuOptionListener)
            }
        }
    }

    /**
     * Clears the drawable first so the previous profile's picture does not show under the
     * placeholder. layerPhoto is made visible before Scene.enter swaps its content to the new
     * status view.
     */
    private fun showPhotoComingSoon(male: Boolean) {
        binding.ivProfile.setImageDrawable(null)
        binding.layerPhoto.visibility = View.VISIBLE
        val photoStatus = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        photoStatus.isMale = male
        photoStatus.title = context.getString(R.string.photo_coming_soon)
        Scene(binding.layerPhoto, photoStatus.root).enter()
    }

    /**
     * Same pattern as showPhotoComingSoon, with the request-sent title.
     */
    private fun showPhotoRequestSent(male: Boolean) {
        binding.ivProfile.setImageDrawable(null)
        binding.layerPhoto.visibility = View.VISIBLE
        val photoStatus = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        photoStatus.isMale = male
        photoStatus.title = context.getString(R.string.photo_request_sent)
        Scene(binding.layerPhoto, photoStatus.root).enter()
    }

    /**
     * Unlike the coming-soon and request-sent layers, this one leaves the current drawable in
     * place. The gendered description string is chosen by the male flag and filled with the
     * profile's display name.
     */
    private fun showVisibleToPremium(male: Boolean, data: Map<String, String>) {
        binding.layerPhoto.visibility = View.VISIBLE
        val visibleToPremium = VisibleToPremiumBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        visibleToPremium.descriptionText = if (male)
            context.getString(R.string.visible_to_premium_matches_his_v2, currentProfile.basic.displayName)
        else context.getString(R.string.visible_to_premium_matches_her_v2, currentProfile.basic.displayName)
        visibleToPremium.viewModel = viewModel
        visibleToPremium.data = data
        Scene(binding.layerPhoto, visibleToPremium.root).enter()
    }

    /**
     * Also leaves the drawable in place. The description string is chosen by the male flag and
     * formatted with the display name.
     */
    private fun showPhotoRequestSentByYou(male: Boolean) {
        binding.layerPhoto.visibility = View.VISIBLE
        val sentRequest = YouSentPhotoRequestBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        sentRequest.descriptionText = if (male)
            context.getString(R.string.you_sent_her_photo_request_his_v2, currentProfile.basic.displayName)
        else
            context.getString(R.string.you_sent_her_photo_request_her_v2, currentProfile.basic.displayName)
        Scene(binding.layerPhoto, sentRequest.root).enter()
    }

    /**
     * The only photo-status layer that shows the primary call to action, with the view model bound
     * to handle its click.
     */
    private fun showPhotoNotAdded(male: Boolean) {
        binding.layerPhoto.visibility = View.VISIBLE
        val photoStatus = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        photoStatus.isMale = male
        photoStatus.title = context.getString(R.string.photo_not_added)
        photoStatus.primaryCTA.visibility = View.VISIBLE
        photoStatus.viewModel = viewModel
        Scene(binding.layerPhoto, photoStatus.root).enter()
    }

    /**
     * Undoes every photo-status layer by removing its children and hiding the container. Reached
     * through ShowPhotoState.
     */
    private fun hidePhotoState() {
        binding.layerPhoto.removeAllViews()
        binding.layerPhoto.visibility = View.GONE
    }

    /**
     * Counterpart to showMaskedLayer, reached through NoOpState.
     */
    private fun hidePopupContainer() {
        binding.fragmentContainer.removeAllViews()
        binding.fragmentContainer.visibility = View.GONE
    }

    /**
     * The bundle keys must match what the receiver of openAlbumViewListener reads. The image list
     * is copied into a String array, and a compact form of the current profile is stored as a
     * Serializable.
     */
    private fun openPhotoAlbum(images: List<String>) {
        val bundle = Bundle().apply {
            putStringArray("Image_array", images.toTypedArray())
            putString("event_loc", "photo-profile")
            putSerializable("cardMiniData", currentProfile.toMiniData())
            putInt("tabSelectedCount", 0)
            putString("profileId", currentProfile.id)
        }
        openAlbumViewListener?.invoke(bundle)
    }

    /**
     * A null title produces a dialog without a title. Cancel only dismisses, while the positive
     * button opens the member photo screen with the state's data as extras.
     */
    private fun showAddPhotoDialog(title: String?, msg: String, data: Map<String, Any>) {
        AlertDialog.Builder(context).setTitle(title)
                .setMessage(msg)
                .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
                .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                    openMemberPhoto(data.toBundle())
                }
                .show()
    }

    /**
     * Starts from the remembered activity rather than the card's context, and does nothing if that
     * reference is gone.
     */
    private fun openMemberPhoto(bundle: Bundle) {
        activityRef?.get()?.let {
            it.startActivity(Intent(it, MemberPhotoActivity::class.java)
                    .apply {
                        putExtras(bundle)
                    }
            )
        }
    }

    /**
     * The callback is attached only to the OK button, so closing the dialog with back or an
     * outside tap skips it.
     */
    private fun showDialogWithCallback(title: String, msg: String, callback: () -> Unit) {
        AlertDialog.Builder(context).setTitle(title)
                .setMessage(msg)
                .setNegativeButton("OK") { _, _ -> callback() }
                .show()
    }

    private fun showOkDialog(title: String?, msg: String) {
        AlertDialog.Builder(context).setTitle(title)
                .setMessage(msg)
                .setNegativeButton("OK", null)
                .show()
    }

    /**
     * Counterpart to showRvGatedLayer. Clearing the children also means the next show re-inflates
     * a fresh layout.
     */
    private fun hideRvGatedLayer() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.visibility = View.GONE
    }

    /**
     * The icon is visible only when both cardActionsEnabled and the state's flag are true. For
     * example, true and false gives GONE.
     */
    private fun setOptionsVisibility(available: Boolean) {
        binding.ivOptions.visibility = if (cardActionsEnabled && available) View.VISIBLE else View.GONE
    }

    private fun showRvGatedLayer() {
        // Inflate the gated layer only once while it is showing
        if (binding.flRvGatedLayer.visibility != View.VISIBLE) {
            binding.flRvGatedLayer.visibility = View.VISIBLE
            val gatedLayout = RvGatedLayoutBinding.inflate(LayoutInflater.from(context), binding.flRvGatedLayer, true)
            // The upgrade tap reads eventJourney and currentProfile when it fires, so setUp and
            // setProfile must already have run.
            gatedLayout.btnUpgrade.setOnClickListener {
                paymentsFlowLauncher.launch(context, "app_rv_premiumpitch_list",
                        PaymentUtils.getPaymentReferralModel(eventJourney), currentProfile.id)
            }
        }
    }

    /**
     * The card item and photo are rebound on every update. When the RV-gated flag flips, only that
     * flag is rebound and the rest is skipped. For example, old false and new true sets isRvGated
     * to true and returns before verification or banners are touched. Otherwise only the sections
     * that differ by equals are rebound, and banners, icon, image, astro chip, free access and tag
     * are rebuilt each time. The online status is not refreshed here.
     */
    private fun updateProfileDiff(oldProfile: Profile, newProfile: Profile) {
        binding.item = viewModel.getCardItem()
        setPhoto(newProfile.photoDetails)
        if (oldProfile.profileFlags.isRvGated() != newProfile.profileFlags.isRvGated()) {
            binding.isRvGated = newProfile.profileFlags.isRvGated()
            return
        }
        if (oldProfile.verification != newProfile.verification) {
            binding.verificationDetails = newProfile.verification
        }
        if (oldProfile.basic != newProfile.basic) {
            binding.basicDetails = newProfile.basic
        }
        if (oldProfile.chatDetails != newProfile.chatDetails) {
            binding.chatDetails = newProfile.chatDetails
        }
        if (oldProfile.briefInfo != newProfile.briefInfo) {
            binding.aboutDetails = newProfile.briefInfo
        }
        // The blue-tick data is diffed only while the experiment is on. isBlueTickEnabled is
        // evaluated first, so the data comparison is skipped when it is off.
        if (isBlueTickEnabled() && oldProfile.blueTickVerificationData != newProfile.blueTickVerificationData) {
            binding.blueTickVerificationData = newProfile.blueTickVerificationData
        }
        // Banners are cleared before being rebuilt, so a status that no longer applies disappears.
        // The hidden check takes priority over the contact status.
        hideStatusBanners()
        if (isHidden(newProfile)) {
            showHiddenProfile(newProfile.basic.displayName, newProfile.basic.isMale)
        } else {
            setRelationShipStatus(newProfile)
        }
        // The ignored banner is applied after the status banner and targets the same layerNotice
        // container. Because Scene.enter replaces that container's content, it supersedes any
        // status banner shown there.
        showIgnored(newProfile.relationshipActions.ignored, newProfile.basic.isMale)
        updateVerificationIcon(newProfile.verification, newProfile.profileFlags.isRvGated())
        loadProfileImage(newProfile)
        updateAstroChip(newProfile)
        updateFreeAccess()
        updateMembershipTag(newProfile)
    }

    /**
     * The click listener is installed only when the button is visible. The animation's male flag
     * comes from the signed-in user's stored gender, not from the profile shown.
     */
    private fun updateFreeAccess() {
        val freeAccess = viewModel.isFreeAccessEnabled()
        binding.btnFreeAccess.visibility = if (freeAccess) View.VISIBLE else View.GONE

        if (freeAccess) {
            binding.btnFreeAccess.setOnClickListener {
                ButtonAnimator.animate(
                    it, preferenceHelper.getGender() == GenderEnum.MALE
                )
            }
        }
    }

    private fun isHidden(profile: Profile): Boolean {
        return profile.account.hidden
    }

    /**
     * The status is uppercased before matching, so any casing from the server matches. Statuses
     * not listed change nothing, leaving the labels and banners as they were.
     */
    private fun setRelationShipStatus(profile: Profile) {
        when (profile.relationshipActions.contactStatus.uppercase()) {
            "PROFILE_CONTACTED",
            "PROFILE_FILTERED_CONTACTED" -> {
                connectLabel = context.getString(R.string.accept)
                notNowLabel = context.getString(R.string.cta_event_decline)
            }
            "MEMBER_CANCELLED" -> {
                showCancelledByYou()
            }
            "PROFILE_DECLINED" -> {
                showProfileDeclined(profile.basic.isMale)
            }
            "PROFILE_CANCELLED" -> {
                showProfileCancelled(profile.basic.isMale)
            }
            "PROFILE_HIDDEN" -> {
                showHiddenProfile(profile.basic.displayName, profile.basic.isMale)
            }
            "MEMBER_BLOCKED" -> {
                showBlockedOrReported(profile.relationshipActions.is_reported)
            }
            "MEMBER_FILTERED",
            "NOT_CONTACTED" -> {
                connectLabel = context.getString(R.string.connect)
                notNowLabel = context.getString(R.string.not_now)
            }
            "MEMBER_DECLINED" -> {
                showDeclinedByYou(profile.basic.isMale)
            }
        }
    }

    /**
     * layerPhoto serves only as the layout-params parent because attachToParent is false.
     * Scene.enter then places the view in layerNotice. Unlike the statuses initiated by the other
     * profile, this one leaves the relationship controls visible.
     */
    private fun showDeclinedByYou(male: Boolean) {
        binding.layerNotice.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = if (male) context.getString(R.string.you_declined_his_invitation)
        else context.getString(R.string.you_declined_her_invitation)
        Scene(binding.layerNotice, status.root).enter()
    }

    /**
     * Does nothing when the profile is not ignored. The banner text depends on the profile's
     * gender.
     */
    private fun showIgnored(ignored: Boolean, male: Boolean) {
        if (ignored) {
            binding.layerNotice.visibility = View.VISIBLE
            val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
            status.tvStatus.text = if (male) context.getString(R.string.member_ignored_him) else context.getString(R.string.member_ignored_her)
            Scene(binding.layerNotice, status.root).enter()
        }
    }

    /**
     * Leaves the relationship controls visible, like showDeclinedByYou.
     */
    private fun showCancelledByYou() {
        binding.layerNotice.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = context.getString(R.string.you_cancelled_your_invitation)
        Scene(binding.layerNotice, status.root).enter()
    }

    /**
     * Also hides the relationship controls, so no connect actions remain available for this
     * profile.
     */
    private fun showProfileCancelled(male: Boolean) {
        binding.layerNotice.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = if (male) context.getString(R.string.he_cancelled_his_invitation) else context.getString(R.string.she_cancelled_her_invitation)
        Scene(binding.layerNotice, status.root).enter()
        binding.relationshipView.visibility = View.GONE
    }

    /**
     * A reported profile shows the report text. Otherwise the block text is shown. Either way the
     * relationship controls are hidden.
     */
    private fun showBlockedOrReported(reported: Boolean) {
        binding.layerNotice.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = if (reported) context.getString(R.string.you_reported_this_profile)
        else context.getString(R.string.you_blocked_this_profile)
        Scene(binding.layerNotice, status.root).enter()
        binding.relationshipView.visibility = View.GONE
    }

    /**
     * Hides the relationship controls after showing the gendered decline text.
     */
    private fun showProfileDeclined(male: Boolean) {
        binding.layerNotice.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = if (male) context.getString(R.string.he_declined_your_invitation_to_connect) else context.getString(R.string.she_declined_your_invitation_to_connect)
        Scene(binding.layerNotice, status.root).enter()
        binding.relationshipView.visibility = View.GONE
    }

    /**
     * Uses layerHidden rather than layerNotice, so an ignored banner can appear alongside it. The
     * display name is formatted into the gendered text.
     */
    private fun showHiddenProfile(displayName: String, male: Boolean) {
        binding.layerHidden.visibility = View.VISIBLE
        val status = ProfileStatusBinding.inflate(LayoutInflater.from(context), binding.layerPhoto, false)
        status.tvStatus.text = if (male) context.getString(R.string.he_has_hidden_profile, displayName) else context.getString(R.string.she_has_hidden_profile, displayName)
        Scene(binding.layerHidden, status.root).enter()
        binding.relationshipView.visibility = View.GONE
    }

    /**
     * The profile is captured when the dialog opens, so if the recycled card receives a new
     * profile before the user confirms, the block or report still targets the profile that was on
     * screen.
     */
    private fun showBlockDialog() {
        val profile = currentProfile
        val listener = object : BlockConfirmationListener {
            override fun onBlockConfirmed(reportMisuse: Boolean) {
                // Confirming with reportMisuse sends a Report instead of a Block. A Block carries
                // the message built from the captured display name.
                if (reportMisuse) {
                    onCardActionListener?.invoke(ProfileAction.Report(ProfileId(profile.id)))
                } else {
                    onCardActionListener?.invoke(ProfileAction.Block(ProfileId(profile.id),
                            BlockDialogs.blockedMessage(BlockedProfileName(profile.basic.displayName))))
                }
            }
        }
        activityRef?.get()?.let {
            BlockDialogs.createBlockDialog(it, null, listener).show()
        }
    }

    /**
     * Both banner containers are emptied and hidden. This must run before the rebuild in
     * setVariables and updateProfileDiff.
     */
    private fun hideStatusBanners() {
        binding.layerNotice.removeAllViews()
        binding.layerHidden.removeAllViews()
        binding.layerNotice.visibility = View.GONE
        binding.layerHidden.visibility = View.GONE
    }

    /**
     * isGreen picks the green or the yellow icon. Whether the icon is visible is decided
     * separately below.
     */
    private fun updateVerificationIcon(verification: Verification, isRvGated: Boolean) {
        if (verification.isGreen()) {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
        } else {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
        }
        setVerificationBadgeVisibility(verification.shouldShowBadge, isRvGated)
    }

    /**
     * Shown only when the blue tick is disabled, the profile is not gated, and the badge is
     * requested. For example, with the blue tick on, the legacy badge is always GONE.
     */
    private fun setVerificationBadgeVisibility(shouldShowBadge: Boolean, isRvGated: Boolean) {
        binding.ivVerification.visibility =
                if (!isBlueTickEnabled() && !isRvGated && shouldShowBadge) View.VISIBLE else View.GONE
    }

    /**
     * The pulse animator is created once and reused while the profile stays online. Any other
     * status draws the static badge (the flag is true only for Offline), cancels the pulse, drops
     * its listeners and nulls it, so the next Online status builds a new animator.
     */
    private fun updateOnlineStatus(chatStatus: ChatStatus) {
        if (chatStatus == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(binding.tvOnlinestatus, dpToPx(2f))
            }
            toggleOnlineAnimator(true)
        } else {
            OnlineStatusAnimator.showStaticStatus(binding.tvOnlinestatus, chatStatus == ChatStatus.Offline, dpToPx(2f))
            toggleOnlineAnimator(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    /**
     * Null-safe on anim, so it is a no-op when no pulse was created.
     */
    private fun toggleOnlineAnimator(run: Boolean) {
        if (run) anim?.start() else anim?.cancel()
    }

    /**
     * Clears the drawable and cancels any Glide request bound to ivProfile, so a recycled card
     * does not show or later receive the previous photo. Exceptions, such as Glide refusing a
     * destroyed activity, are printed rather than thrown.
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
     * Tags appear only in experiment bucket B. Just-joined takes precedence over the membership
     * tier. For example, a just-joined premium member gets the premium just-joined tag, while a
     * not-just-joined "gold_plus" member gets the plus icon. An unlisted tier hides the tag.
     */
    private fun updateMembershipTag(profile: Profile) {
        if (unifyingMatchesParadigm == ExperimentBucket.B) {
            if (profile.relationshipActions.just_joined) {
                val resId = if (profile.account.membershipTag == "premium")
                    R.drawable.ic_profile_tag_premium_just_jonined else R.drawable.ic_profile_tag_just_joined
                binding.premiumTabImageView.visibility = View.VISIBLE
                binding.premiumTabImageView.setImageResource(resId)
            } else {
                val resId = when (profile.account.membershipTag) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                        R.drawable.ic_profile_tag_premium_crown
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" ->
                        R.drawable.ic_profile_tag_premium_plus
                    "select" -> R.drawable.ic_profile_tag_select
                    "vip" -> R.drawable.ic_profile_tag_vip
                    else -> null
                }
                if (resId != null) {
                    binding.premiumTabImageView.setImageResource(resId)
                    binding.premiumTabImageView.visibility = View.VISIBLE
                } else {
                    binding.premiumTabImageView.visibility = View.GONE
                }
            }
        } else {
            binding.premiumTabImageView.visibility = View.GONE
        }
    }

    /**
     * PhotoLoadListener callbacks: a load shows the progress indicator, and both success and error
     * hide it again.
     */
    override fun onStarted() {
        showProgress()
    }

    override fun onSuccess() {
        hideProgress()
    }

    override fun onError() {
        hideProgress()
    }

    private fun showProgress() {
        binding.progressImage.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressImage.visibility = View.GONE
    }

    /**
     * showDefaultPicture is reset on every bind. A null display picture or a blank semi-large URL
     * also clears any previous image and pending load.
     */
    private fun setPhoto(photoDetails: PhotoDetails) {
        binding.photoDetails = photoDetails
        binding.showDefaultPicture = false
        if (photoDetails.displayPicture?.semiLargeImage.isNullOrBlank()) {
            clearPhoto()
        }
    }

    /**
     * Logs the tap, then builds a balloon with two callbacks. One shows the government ID
     * disclaimer sheet and the other starts the blue-tick flow, each logged with the same entry
     * point first. The view's context must itself be the AppCompatActivity for the casts here to
     * succeed.
     */
    private fun showBlueTickBalloon(proofs: List<String>) {
        blueTickVerificationFlowTracker.trackEvent(BlueTickEntryPoint.MatchesProfileStackCard, "blue_tick_icon_tapped", "")
        val toolTip = BalloonUtils.getBlueTickVerifiedProfileBalloon(context, proofs, {
            val entryPoint = BlueTickEntryPoint.MatchesProfileStackCard
            blueTickVerificationFlowTracker.trackEvent(entryPoint, "tool_tip_gov_id_tapped", "")
            val sheet = BlueTickGovtIdDisclaimerBottomSheet()
            val arguments = Bundle()
            arguments.putSerializable("entry_point", entryPoint)
            sheet.arguments = arguments
            sheet.show((context as AppCompatActivity).supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
        }, {
            val entryPoint = BlueTickEntryPoint.MatchesProfileStackCard
            blueTickVerificationFlowTracker.trackEvent(entryPoint, "get_blue_tick_tapped", "")
            val intent = Intent(context, BlueTickFlowActivity::class.java)
            intent.putExtra("entry_point", entryPoint)
            context.startActivity(intent)
        })
        // Compares the icon's second location coordinate with the app bar size. Near the top the
        // balloon is shown below the icon, otherwise above it.
        if (BalloonUtils.getViewLocationCoordinates(binding.ivBlueTickVerification)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            toolTip.showAlignBottom(binding.ivBlueTickVerification)
        } else {
            toolTip.showAlignTop(binding.ivBlueTickVerification)
        }
    }

    /**
     * The view model maps the astro action to a ProfileAction, which is forwarded to the stack.
     * The astro listener is notified afterwards, even when onCardActionListener is null.
     */
    override fun onAstroCtaAction(actions: ACTIONS, profileId: String) {
        val profileAction = viewModel.profileActionFor(actions)
        onCardActionListener?.invoke(profileAction)
        iAstroCtaAction?.onActionPerformed()
    }

    /**
     * The chip shows only when the horoscope exists with show_astro true and the revamp bucket is
     * B. Taps are debounced, and this card is passed as the listener, so astro actions return
     * through onAstroCtaAction.
     */
    private fun updateAstroChip(profile: Profile) {
        val showAstro = profile.horoscope?.show_astro == true
        if (showAstro) {
            if (astroRevampExperiment == ExperimentBucket.B) {
                binding.tvAstroChip.visibility = View.VISIBLE
                binding.tvAstroChip.setOnClickListener {
                    if (!ZalvaraUtils.isDoubleClicked()) {
                        iAstroLauncher.launch(eventJourney, profile.id, AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION, this, (context as AppCompatActivity).supportFragmentManager)
                    }
                }
            } else {
                binding.tvAstroChip.visibility = View.GONE
            }
        } else {
            binding.tvAstroChip.visibility = View.GONE
        }
    }

    /**
     * Equal states are skipped, so repeated emissions do not re-inflate the layer. Unlisted states
     * draw nothing but are still recorded as the last state.
     */
    private fun updatePhotoState(state: PhotoState) {
        if (state != lastPhotoState) {
            when (state) {
                is PhotoRequestState -> {
                    showPhotoNotAdded(state.isMale)
                }
                is PhotoVisibleOnAcceptState -> {
                    showPhotoRequestSentByYou(state.isMale)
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
                ShowPhotoState -> {
                    hidePhotoState()
                }
                else -> {}
            }
            lastPhotoState = state
        }
    }

    /**
     * Full bind for a new profile. Item, gated flag and photo are bound first. A gated profile
     * stops there, leaving the details, banners, online badge, icons, chip and tag from before
     * untouched.
     */
    private fun setVariables(profile: Profile) {
        binding.item = viewModel.getCardItem()
        binding.isRvGated = profile.profileFlags.isRvGated()
        setPhoto(profile.photoDetails)
        if (profile.profileFlags.isRvGated()) {
            return
        }
        binding.verificationDetails = profile.verification
        binding.basicDetails = profile.basic
        binding.chatDetails = profile.chatDetails
        binding.aboutDetails = profile.briefInfo
        // The experiment flag is only ever set to true here. When the blue tick is off, the
        // binding keeps its previous value.
        if (isBlueTickEnabled()) {
            binding.isBlueTickVerificationExperimentEnabled = true
            binding.blueTickVerificationData = profile.blueTickVerificationData
        }
        hideStatusBanners()
        if (isHidden(profile)) {
            showHiddenProfile(profile.basic.displayName, profile.basic.isMale)
        } else {
            setRelationShipStatus(profile)
        }
        showIgnored(profile.relationshipActions.ignored, profile.basic.isMale)
        updateOnlineStatus(profile.chatDetails.iconStatus())
        updateVerificationIcon(profile.verification, profile.profileFlags.isRvGated())
        loadProfileImage(profile)
        updateAstroChip(profile)
        updateFreeAccess()
        updateMembershipTag(profile)
    }

    /**
     * Requires both bucket B and stored verification details other than the no-op variant. Either
     * one missing disables every blue-tick branch on the card.
     */
    private fun isBlueTickEnabled(): Boolean {
        return blueTickExperiment == ExperimentBucket.B &&
                preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoOpVerificationDetails
    }

    /**
     * Only a photo_request status triggers a load here, with a plain color resource at immediate
     * priority. Other statuses are not loaded by this method, and Glide errors are printed.
     */
    private fun loadProfileImage(newProfile: Profile) {
        if (newProfile.photoDetails.photoStatus == PhotoStatus.photo_request) {
            try {
                Glide.with(binding.ivProfile.context)
                        .load(R.color.ColorDivider)
                        .priority(Priority.IMMEDIATE)
                        .into(binding.ivProfile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The dialog's callback opens the "you_her_view" nudge.
     */
    private fun showYouAndThem(gender: String, matches: List<String>) {
        YouAndThemDialog(context, gender, matches) {
            showNudge("you_her_view")
        }.show()
    }

    /**
     * With the blue tick on, the single blue-tick balloon is shown. Otherwise the legacy list
     * balloon with the proof lines is used.
     */
    private fun showVerificationPopup(proofs: List<String>) {
        if (isBlueTickEnabled()) {
            showBlueTickBalloon(proofs)
        } else {
            showVerificationBalloons(proofs)
        }
    }

    /**
     * Both the top and bottom variants are built and filled, but only one is shown. The position
     * check reads tvName, while the balloon anchors on ivVerification, and the one shown is
     * registered for dismissal handling.
     */
    private fun showVerificationBalloons(proofs: List<String>) {
        val toolTip = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context, {
            showNudge("profile_verification_badge")
        })
        val verificationBalloonBottom = BalloonUtils.getCustomListBalloonForVerificationBottomWithAnchor(context, {
            showNudge("profile_verification_badge")
        })

        // bindProofText covers at most four proofs. A fifth or later proof is iterated but never
        // displayed, and an empty list leaves every line as laid out.
        for (i in 0 until proofs.size) {
            bindProofText(toolTip, i, proofs)
            bindProofText(verificationBalloonBottom, i, proofs)
        }
        if (BalloonUtils.getViewLocationCoordinates(binding.tvName)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            verificationBalloonBottom.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, verificationBalloonBottom)
        } else {
            toolTip.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, toolTip)
        }
    }

    /**
     * Index 0 to 3 fills and reveals the matching text view, and any other index changes nothing.
     * All four views are looked up on every call, whichever index is filled.
     */
    private fun bindProofText(balloon: Balloon, index: Int, proofs: List<String>) {
        val view = balloon.getContentView()
        val tv1 = view.findViewById<TextView>(R.id.tv_verification1)
        val tv2 = view.findViewById<TextView>(R.id.tv_verification2)
        val tv3 = view.findViewById<TextView>(R.id.tv_verification3)
        val tv4 = view.findViewById<TextView>(R.id.tv_verification4)
        when (index) {
            0 -> {
                tv1.text = proofs[index]
                tv1.visibility = View.VISIBLE
            }
            1 -> {
                tv2.text = proofs[index]
                tv2.visibility = View.VISIBLE
            }
            2 -> {
                tv3.text = proofs[index]
                tv3.visibility = View.VISIBLE
            }
            3 -> {
                tv4.text = proofs[index]
                tv4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing without an AppCompatActivity. The profile type falls back to matches when
     * unset. The connect callback reads currentProfile when it fires, not when the nudge opens.
     */
    private fun showNudge(event: String) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                nudgeOnBoardingLauncher.showNudge(it.supportFragmentManager, NudgeLaunchData(currentProfile.id, event, profileTypeConstants
                        ?: ProfileTypeConstants.matches, ScreenType.Listing, eventJourney), it, {
                    onCardActionListener?.invoke(ProfileAction.Connect(ProfileId(currentProfile.id)))
                })
            }
        }
    }

    /**
     * A null activity leaves any earlier activityRef in place. Because bindAndSetup builds the
     * relationship manager before eventJourney is assigned, the journey is passed to that manager
     * separately afterwards.
     */
    fun setUp(activity: Activity?, eventJourney: EventJourney, profileTypeConstants: ProfileTypeConstants) {
        binding.cardListener = this
        this.profileTypeConstants = profileTypeConstants
        if (activity != null) {
            activityRef = WeakReference(activity)
        }
        bindAndSetup()
        viewModel.setEventJourney(eventJourney)
        this.eventJourney = eventJourney
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    /**
     * observeForever is not tied to a lifecycle. The view model keeps references to these
     * observers, and through them to this card, until stopObserving removes them.
     */
    fun startObserving() {
        viewModel.profileStateData().observeForever(profileObserver)
        viewModel.photoStateData().observeForever(photoStateObserver)
        viewModel.cardStateData().observeForever(cardStateObserver)
        startRelationshipView()
    }

    /**
     * The overlay is hidden before the observers are detached. stop() sits in try/catch because
     * relationshipViewManager is uninitialized when setUp had no activity, and reading it then
     * throws.
     */
    fun stopObserving() {
        hideOverlay()
        viewModel.profileStateData().removeObserver(profileObserver)
        viewModel.photoStateData().removeObserver(photoStateObserver)
        viewModel.cardStateData().removeObserver(cardStateObserver)
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * currentProfile is assigned before the view model is told, so anything emitted in response
     * can already read it. The relationship update reads eventJourney, which requires setUp to
     * have run first.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.setProfile(profile)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney))
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * The scene gets the signed-in user's gender and a coroutine scope tied to this view. Each
     * internal action is turned by the view model into a ProfileAction, and the when expression
     * covers all three values.
     */
    private fun createRelationshipView(activity: Activity, relationshipViewModel: RelationshipViewModel): BaseRelationshipView {
        val scene = AlneLixScene(activity, relationshipViewModel, preferenceHelper.getGender(), ViewLifecycleScopes.scopeOf(this))
        scene.setOnCardActionListener { action: InternalStackCardAction ->
            val profileAction = when (action) {
                InternalStackCardAction.CONNECT -> {
                    viewModel.connect()
                }
                InternalStackCardAction.SUPER_CONNECT -> {
                    viewModel.alneLix(true)
                }
                InternalStackCardAction.IGNORE -> {
                    viewModel.ignore()
                }
            }
            // The action is forwarded even when the view model call also changed state, so the
            // stack can advance the card.
            onCardActionListener?.invoke(profileAction)
        }
        return scene
    }

    /**
     * Requires the relationship manager to exist. Calling this before a setUp that had an activity
     * throws UninitializedPropertyAccessException.
     */
    fun notifyAlneLixExhausted(premiumExhaustedData: PremiumExhaustedData) {
        relationshipViewManager.notifyAlneLixExhaustedForPremium(premiumExhaustedData)
    }

    /**
     * A right swipe lights the left-side view with connectLabel, and a left swipe lights the
     * right-side view with notNowLabel. Both text views receive the same title, but only one is
     * visible. Center views are always hidden here.
     */
    fun updateSwipeOverlay(direction: Direction, ratio: Float) {
        val overlay = binding.overlayLayout
        overlay.viewCenter.visibility = View.GONE
        overlay.tvCenter.visibility = View.GONE
        overlay.viewLeft.visibility = if (direction == Direction.Right) View.VISIBLE else View.GONE
        overlay.viewRight.visibility = if (direction == Direction.Left) View.VISIBLE else View.GONE
        overlay.tvLeft.visibility = if (direction == Direction.Right) View.VISIBLE else View.GONE
        overlay.tvRight.visibility = if (direction == Direction.Left) View.VISIBLE else View.GONE
        val title = if (direction == Direction.Right) connectLabel else notNowLabel
        overlay.tvLeft.text = title
        overlay.tvRight.text = title
        overlay.overlayBg.background = ContextCompat.getDrawable(context,
                if (direction == Direction.Right) R.drawable.layer_connect_overlay else R.drawable.bg_not_now)
        val actionView = if (direction == Direction.Right) overlay.viewLeft else overlay.viewRight
        actionView.background = ContextCompat.getDrawable(context,
                if (direction == Direction.Right) R.drawable.view_connect else R.drawable.view_not_now)
        // The container appears for any positive ratio, while its background alpha stays zero
        // until the threshold below.
        overlay.clOverlay.visibility = if (ratio > 0f) View.VISIBLE else View.GONE

        // The overlay only fades in once the swipe passes the threshold
        val alpha = if (ratio > ratioThreshold) ratio * 1.5f else 0f
        overlay.overlayBg.alpha = alpha
    }

    /**
     * A swipe that springs back leaves no overlay behind.
     */
    fun onCardCanceled() {
        hideOverlay()
    }

    private fun hideOverlay() {
        binding.overlayLayout.clOverlay.visibility = View.GONE
    }

    fun onCardRewound() {
        hideOverlay()
    }

    /**
     * Button-driven overlays share one pattern: fade in one side, set its label and icon
     * background, then apply the fixed alpha and tinted background. The fade itself starts after
     * the set's delay.
     */
    fun showAcceptOverlay() {
        animateToLeft()
        binding.overlayLayout.tvLeft.text = context.getString(R.string.accept)
        binding.overlayLayout.viewLeft.background = ContextCompat.getDrawable(context, R.drawable.view_connect)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.layer_connect_overlay)
    }

    fun showConnectOverlay() {
        animateToLeft()
        binding.overlayLayout.tvLeft.text = context.getString(R.string.connect)
        binding.overlayLayout.viewLeft.background = ContextCompat.getDrawable(context, R.drawable.view_connect)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.layer_connect_overlay)
    }

    fun showDeclineOverlay() {
        animateToRight()
        binding.overlayLayout.tvRight.text = context.getString(R.string.cta_event_decline)
        binding.overlayLayout.viewRight.background = ContextCompat.getDrawable(context, R.drawable.view_not_now)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.bg_not_now)
    }

    fun showNotNowOverlay() {
        animateToRight()
        binding.overlayLayout.tvRight.text = context.getString(R.string.not_now)
        binding.overlayLayout.viewRight.background = ContextCompat.getDrawable(context, R.drawable.view_not_now)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.bg_not_now)
    }

    /**
     * Uses the connect side with its own super-connect background.
     */
    fun showAlneLixOverlay() {
        animateToLeft()
        binding.overlayLayout.tvLeft.text = context.getString(R.string.super_connect)
        binding.overlayLayout.viewLeft.background = ContextCompat.getDrawable(context, R.drawable.view_connect)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.layer_super_connect_overlay)
    }

    /**
     * Uses the right side with report styling.
     */
    fun showReportOverlay() {
        animateToRight()
        binding.overlayLayout.tvRight.text = context.getString(R.string.report)
        binding.overlayLayout.viewRight.background = ContextCompat.getDrawable(context, R.drawable.view_report)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.bg_report)
    }

    /**
     * The only centered overlay. It fades in, then fades out on its own instead of waiting for a
     * hide call.
     */
    fun showUndoOverlay() {
        animateToCenter()
        binding.overlayLayout.tvCenter.text = context.getString(R.string.undo)
        binding.overlayLayout.viewCenter.background = ContextCompat.getDrawable(context, R.drawable.view_undo)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.bg_undo)
        val animator = binding.overlayLayout.clOverlay.applyFadeOutAnimation(300L, 500L)
        animator?.let {
            // Once the fade ends, alpha is restored to 1 and the container is hidden, so the next
            // fade-in does not start from a transparent container.
            it.addEndListener {
                binding.overlayLayout.clOverlay.alpha = 1f
                binding.overlayLayout.clOverlay.visibility = View.GONE
            }.start()
        }
    }

    fun showBlockOverlay() {
        animateToRight()
        binding.overlayLayout.tvRight.text = context.getString(R.string.block)
        binding.overlayLayout.viewRight.background = ContextCompat.getDrawable(context, R.drawable.view_blocked)
        binding.overlayLayout.overlayBg.alpha = overlayAlpha
        binding.overlayLayout.overlayBg.background = ContextCompat.getDrawable(context, R.drawable.bg_blocked)
    }

    /**
     * When the set starts, the left and center views are hidden. Each right view and the container
     * become visible as their own fades start, after a 100 ms delay.
     */
    private fun animateToRight() {
        val animator = AnimatorSet()
        animator.addStartListener {
            binding.overlayLayout.viewCenter.visibility = View.GONE
            binding.overlayLayout.viewLeft.visibility = View.GONE
            binding.overlayLayout.tvCenter.visibility = View.GONE
            binding.overlayLayout.tvLeft.visibility = View.GONE
        }
        animator.playTogether(binding.overlayLayout.viewRight.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.viewRight.visibility = View.VISIBLE
        }, binding.overlayLayout.tvRight.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.tvRight.visibility = View.VISIBLE
        }, binding.overlayLayout.clOverlay.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.clOverlay.visibility = View.VISIBLE
        })
        animator.startDelay = 100L
        animator.start()
    }

    /**
     * Mirror of animateToRight: the right and center views are hidden, and the left views fade in
     * after the same 100 ms delay.
     */
    private fun animateToLeft() {
        val animator = AnimatorSet()
        animator.addStartListener {
            binding.overlayLayout.viewCenter.visibility = View.GONE
            binding.overlayLayout.viewRight.visibility = View.GONE
            binding.overlayLayout.tvCenter.visibility = View.GONE
            binding.overlayLayout.tvRight.visibility = View.GONE
        }
        animator.playTogether(binding.overlayLayout.viewLeft.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.viewLeft.visibility = View.VISIBLE
        }, binding.overlayLayout.tvLeft.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.tvLeft.visibility = View.VISIBLE
        }, binding.overlayLayout.clOverlay.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.clOverlay.visibility = View.VISIBLE
        })
        animator.startDelay = 100L
        animator.start()
    }

    /**
     * Hides both sides and fades in the center views. Unlike the side animations, it starts
     * without a delay.
     */
    private fun animateToCenter() {
        val animator = AnimatorSet()
        animator.addStartListener {
            binding.overlayLayout.viewLeft.visibility = View.GONE
            binding.overlayLayout.viewRight.visibility = View.GONE
            binding.overlayLayout.tvLeft.visibility = View.GONE
            binding.overlayLayout.tvRight.visibility = View.GONE
        }
        animator.playTogether(binding.overlayLayout.viewCenter.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.viewCenter.visibility = View.VISIBLE
        }, binding.overlayLayout.tvCenter.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.tvCenter.visibility = View.VISIBLE
        }, binding.overlayLayout.clOverlay.applyFadeInAnimation(300L)?.addStartListener {
            binding.overlayLayout.clOverlay.visibility = View.VISIBLE
        })
        animator.start()
    }

    /**
     * Returns the receiver so listener setup can be chained directly into start().
     */
    private fun ObjectAnimator.addEndListener(onEnd: () -> Unit): ObjectAnimator {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        return this
    }

    /**
     * Returns the set so it can be chained, and lets the hide-others step run when the whole set
     * starts.
     */
    private fun AnimatorSet.addStartListener(onStart: () -> Unit): AnimatorSet {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart()
            }
        })
        return this
    }

    /**
     * Used inside playTogether so each view becomes visible exactly when its own fade begins.
     */
    private fun ObjectAnimator.addStartListener(onStart: () -> Unit): ObjectAnimator {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart()
            }
        })
        return this
    }

    /**
     * Stops the pulse while the card is off-window and drops it, so the next Online status creates
     * a fresh animator.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        anim = null
    }

    /**
     * Skipped when no relationship manager was created, so startObserving can run without an
     * activity.
     */
    private fun startRelationshipView() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }
}
