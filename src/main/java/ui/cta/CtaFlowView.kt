/*
 * Drives the call-to-action area of one profile screen. A presenter from ObviTroFactory is joined
 * to this object by FlowVMConnector2. Its CtaViewState values reach the subclass's renderState,
 * and its UIEvent values are unwrapped into PremiumAction events. EventHandler maps those events
 * onto InteractionHandler calls that open dialogs, sheets and activities or report an ActionState
 * to the parent listener. Calls must come in order: start, then onAttachView, then
 * dispatchInitialRequest; finishFlow ends the flow. Subclasses draw states through showScene,
 * which swaps a Scene inside the attached ViewGroup. The context is held weakly, so UI steps first
 * check that it still exists.
 */
package ui.cta

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.free2free.launchDraftIfCtaConnected
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.connect.PremiumConnectSheetPresenter
import com.zalvara.android.feature.relationship.views.CtaViewManager
import com.zalvara.android.feature.relationship.views.PremiumMessageDialog
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.view_contact.createEngagementViewContactDialog
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.engagement.state.ViewContactDetail2
import app.engagement.state.WriteMessage2
import app.engagement.state.DismissedState
import app.engagement.state.PremiumAccept2
import app.engagement.state.PremiumAcceptWithCelebration
import app.engagement.state.PremiumAlneLix2
import app.engagement.state.ProposePremiumForConnectBlock
import app.engagement.state.PremiumAction
import app.engagement.state.ShowPersonalNoteLayer2
import app.engagement.state.ShowToast
import app.engagement.state.UnHide
import app.engagement.state.Upgrade2
import app.engagement.state.Dismiss
import app.engagement.state.PremiumConnect2
import app.engagement.state.PremiumRemind2
import app.engagement.state.ProposePremium3
import app.engagement.state.MalePaConnect2
import app.engagement.state.NotifyComplimentSent2
import app.engagement.state.ErrorPayWalling
import app.engagement.state.ErrorState2
import app.engagement.state.EmptyState
import app.engagement.state.ErrorAlneLixExhaustedFree2
import app.engagement.state.ErrorAlneLixExhaustedPremium2
import app.engagement.state.CallConsultant2
import app.cta.state.ProfileState
import app.flow.connector.StateEventReceiver
import app.connect.showProfileSheet
import app.profile.permission.PermissionDecider
import app.profile.permission.FirstPromptRequest
import app.profile.permission.Allowed
import app.jalsalin.JalsaLinLauncher
import compliments.visibility.ComplimentsFacade
import app.ui.core.EventListener
import app.ui.core.ViewBinder
import app.ui.core.toMiniProfileData
import app.ui.core.CallbackAdapter
import app.ui.core.toCallbackMessage
import app.ui.core.toProfileDetails
import app.ui.core.toSummary
import app.tracking.EventTracker
import app.renvania.data.ProfileDetailsDao
import payment.launch.PaymentLauncher
import obvitro.presenter.ObviTroFactory
import obvitro.presenter.ObviTroContract
import app.alnelix.domain.AlneLixUseCase
import core.dispatchers.CoroutineDispatchers
import app.di3.InjectorHolder
import app.relationship.RelationshipRepository
import app.compliments.views.showPremiumProposalSheet
import app.profile.state2.ProfileState as ActionState
import app.profile.state2.ChatScreenState
import app.profile.state2.ComplimentSentState
import app.profile.state2.DisplayPersonalNoteState
import app.profile.state2.IdleState
import app.profile.state2.PremiumPitchState
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import meta.MetaKey2
import ctalistener.RelationshipEventListener
import vipconsultant.VipConsultantDialog as MiniProfileSheet
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import connectcta.ConnectCtaListener
import exhausted.FreeExhaustedData
import result.ApiResult
import result.Success
import journeymapper.EventJourneyMapper as JourneyTrackingMapper
import cooldown.ConnectCooldownTracker
import contextuallayer.ContextualLayerLauncher
import calrono.CalroNoLauncher as CalroNoNavigator
import draftlayer.ShouldLaunchFree2FreeDraft
import numberverification.NumberVerificationIntentHandler
import malepatracking.MalePaTracker
import toast.ToastLauncher
import premiumproposal.NewMatchesBannerDataStore
import premiumproposal.BannerLauncher as ProposeNavigator

/**
 * The constructor's context is kept only through a WeakReference. Every coroutine here is launched
 * on scope, so cancelling that scope stops pending banner, toast and mini-profile work.
 * parentActionListener is optional: when it is null, state reports such as IdleState or
 * PremiumPitchState go nowhere, and showPremiumPitch then falls back to its own dialog.
 */
abstract class CtaFlowView(
    context: Context,
    private val scope: CoroutineScope,
    private val parentActionListener: ActionStateListener<ActionState>?
) :
    CtaViewManager, EventListener,
    StateEventReceiver<ObviTroContract.CtaViewState, ObviTroContract.UIEvent> {

    /**
     * Set by start. ShowToast checks isInitialized before reading it. Every other reader,
     * including the tracking and payment calls, expects start to have run already.
     */
    lateinit var eventJourney : EventJourney
    /**
     * The weak reference lets the hosting activity be collected while this object lives on. After
     * that, the getter below returns null, which is why most handlers begin with context?.let.
     */
    private val contextRef = WeakReference(context)
    val context: Context? get() = contextRef.get()
    /**
     * Set by start. It is read by dispatchInitialRequest for the Start action, by the EmptyState
     * database lookup and by the premium proposal sheet.
     */
    private lateinit var profileId: String
    /**
     * This is the binder of the scene last shown. handleDailyLimit inspects it and acts only when
     * it also implements ConnectCtaListener.
     */
    var sceneFinder: ViewBinder<*>? = null
        private set
    /**
     * Assigned only at the end of showScene, after the scene has entered. It therefore stays null
     * until the first scene is drawn, and hasActiveScene reports exactly that.
     */
    var currentState: ProfileState? = null
        private set
    /**
     * Written before the subclass's renderState runs, so it can be ahead of currentState while a
     * scene is being built. reapplyState replays this value.
     */
    var pendingState: ProfileState? = null
        private set

    /** The state last handed to renderState: the one on screen, or on its way there. */
    val lastState: ProfileState? get() = pendingState
    /**
     * Replaced on every showScene. updateScene reads it, so updateScene must only run after
     * createScene has assigned it.
     */
    private lateinit var mScene: Scene
    /**
     * Supplied by onAttachView. dispatchInitialRequest refuses to start without it, and showScene
     * silently does nothing while it is null.
     */
    private var rootView: ViewGroup? = null
    /**
     * Created in start. onEvent(PremiumAction) needs start to have been called first.
     */
    private lateinit var eventHandler: EventHandler
    /**
     * Created in start. The result listener, EventHandler and subclasses all call through it.
     */
    lateinit var interactionHandler: InteractionHandler
    /**
     * This must be lazy. Property initializers and the init block run in declaration order, so an
     * eager initializer here would read viewModelFactory before the init block injects it.
     */
    protected val viewModel by lazy { viewModelFactory.createPresenter() }

    @Inject
    lateinit var viewModelFactory: ObviTroFactory

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var profileDao: ProfileDetailsDao

    /**
     * Selects which dialog showPremiumPitchDialog builds. Only PREMIUM_PITCH_NEW_1 and
     * PREMIUM_PITCH_NEW_2 show anything; other values do nothing.
     */
    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var premiumConnectViewManager: PremiumConnectSheetPresenter

    /**
     * launchPhoneVerify proceeds only when this decider returns Allowed for FirstPromptRequest.
     */
    @Inject
    lateinit var allowMalePa: PermissionDecider

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var compliementUsecase: ComplimentsFacade

    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: JalsaLinLauncher

    @Inject
    lateinit var contextualLayerLauncher: ContextualLayerLauncher

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    /**
     * This instance is passed both to the InteractionHandler check and to
     * launchDraftIfCtaConnected, so both consult the same decider.
     */
    @Inject
    lateinit var shouldLauncherFree2FreeLayer: ShouldLaunchFree2FreeDraft

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var malePaTracker: MalePaTracker

    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    @Inject
    lateinit var appCoroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher


    /**
     * Built from this receiver and the presenter. It is connected on scope in
     * dispatchInitialRequest, not here, so nothing flows before the host has attached its
     * ViewGroup.
     */
    private val flowConnector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    init {
        // Runs after the eager initializers above (contextRef and the backing fields) and before
        // any by-lazy property is read.
        InjectorHolder.injector.inject(this)
    }

    /**
     * Used as a prefix in the render and event messages built below.
     */
    abstract val screenName: String

    /**
     * Receives the inner ProfileState unwrapped from a CtaState. Implementations normally draw it
     * with showScene.
     */
    abstract fun renderState(ctaViewState: ProfileState?)

    /**
     * Wraps the caller's listener so each presenter result is handled on the main dispatcher. The
     * result is forwarded first, and then at most one follow-up runs. For example, a Success whose
     * action is CONNECT, with skipFree2Free false and shouldLaunch() true, launches the draft.
     * With skipFree2Free true but the contextual-notification preference set, the same result
     * shows the connect banner instead. interactionHandler must exist by then, so start must
     * precede any result.
     */
    fun setActionResultListener(skipFree2Free : Boolean = false, listener: CtaResultListener) {
        viewModel.setStateListener(object : CtaResultListener {
            override fun onResult(result: ApiResult<ActionInfo>) {
                // Hops to the main dispatcher because the caller's listener and the draft or
                // banner launch touch UI objects.
                scope.launch((appCoroutineDispatchers.main)) {
                    listener.onResult(result)

                    // The draft check comes first, so the permission banner is considered only
                    // when no draft is launched.
                    if (skipFree2Free.not() && interactionHandler.shouldLaunchFree2FreeDraft(shouldLauncherFree2FreeLayer, result)) {
                        this@CtaFlowView.launchDraftIfCtaConnected(
                            shouldLauncherFree2FreeLayer, response = result, eventJourney = JourneyTrackingMapper.toTracking(eventJourney))

                    } else if (interactionHandler.canShowPermissionNotification(result)) {
                        // The banner needs a profile id. A result with null data or a null
                        // profileId skips it.
                        result.data?.profileId?.let {
                            interactionHandler.showConnectBanner(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * This is an exact string match on the journey source. ShowToast uses it to leave the screen
     * after the toast.
     */
    private fun isChatJourney(): Boolean {
        return eventJourney.source == "chat"
    }

    /**
     * Returns true only when a current state exists for the same profile id and differs from the
     * new one. The first scene (currentState null) gives false, and so does a switch to another
     * profile; a changed state for the same profile gives true. The result decides whether
     * updateScene animates.
     */
    private fun isStateChanged(newState: ProfileState): Boolean {
        return currentState?.profileId == newState.profileId && currentState != newState
    }

    /**
     * TransitionManager.go animates from the scene now in rootView to mScene using
     * createTransition. Scene.enter swaps the layout in with no animation.
     */
    private fun updateScene(canAnimate: Boolean) {
        if (canAnimate)
            TransitionManager.go(mScene, createTransition())
        else mScene.enter()
    }

    /**
     * rootView is the scene root and the new binding's root is the content. showScene has already
     * returned when rootView was null, so rootView is non-null at this point.
     */
    private fun createScene(binding: ViewDataBinding) =
        Scene(rootView!!, binding.root)

    /**
     * The JvmName is needed because this member and the extension below would otherwise compile to
     * the same JVM signature, showScene(ProfileState, ViewBinder).
     */
    @JvmName("showSceneOf")
    protected fun <T : ProfileState> showScene(state: T, sceneFinder: ViewBinder<T>) = state.showScene(sceneFinder)

    /**
     * The order matters. isStateChanged must compare against the previous currentState, so
     * currentState is only overwritten after updateScene. If either the context or rootView is
     * gone, nothing changes, including sceneFinder.
     */
    protected fun <T : ProfileState> T.showScene(sceneFinder: ViewBinder<T>) {
        if (context == null || rootView == null) return
        this@CtaFlowView.sceneFinder = sceneFinder
        mScene = createScene(sceneFinder.createBinding(context!!, this, rootView!!))
        updateScene(isStateChanged(this))
        currentState = this
    }

    /**
     * This must be called before onAttachView's follow-up dispatchInitialRequest and before any
     * event arrives, because it sets the lateinit id, journey and both handlers. Calling it again
     * replaces the handlers and the profile id.
     */
    fun start(profileId: String, eventJourney: EventJourney) {
        this.profileId = profileId
        this.eventJourney = eventJourney
        eventHandler = EventHandler()
        interactionHandler = InteractionHandler()
    }

    /**
     * Stays false until the first showScene completes.
     */
    fun hasActiveScene() = currentState != null

    /**
     * Hands the action to the presenter; the state it produces returns through renderState.
     */
    fun dispatchAction(action: ObviTroContract.CtaAction2) {
        viewModel.add(action)
    }

    /**
     * Only CtaState is passed on; other CtaViewState variants are ignored. pendingState is set
     * before the subclass renders, so lastState already reflects the state while rendering is in
     * progress.
     */
    override fun renderState(state: ObviTroContract.CtaViewState) {
        // the log message is composed but not written anywhere
        val logMessage = "$screenName render: $state"
        if (state is ObviTroContract.CtaViewState.CtaState) {
            pendingState = state.state
            renderState(state.state)
        }
    }

    /**
     * Replays the pending state through the onViewStateChanged hook, not through renderState, so
     * no scene is rebuilt by default. It does nothing before the first CtaState.
     */
    fun reapplyState() {
        pendingState?.also { onViewStateChanged(it) }
    }

    fun addActionListener(listener: RelationshipEventListener) {
        viewModel.setEventListener(listener)
    }

    /**
     * This hook is empty by default and is only called from reapplyState.
     */
    open fun onViewStateChanged(ctaViewState: ProfileState) {

    }

    /**
     * A duration of -1 is Snackbar.LENGTH_SHORT. Without an attached rootView no snackbar is
     * shown.
     */
    fun showSnackbar(text: String) {
        rootView?.also {
            Snackbar.make(it, text, -1).show()
        }
    }

    /**
     * The activity or fragment must call this function but only after
     * setting the swappable ViewGroup [rootView]
     */
    open fun dispatchInitialRequest() {
        // Also relies on start having run, because profileId and eventJourney are read for the
        // Start action. Connecting before sending Start makes the first state that Start produces
        // arrive at this receiver.
        if (rootView == null) throw IllegalArgumentException("Swappable View Not Specified")
        flowConnector.connect(scope)
        viewModel.add(
            ObviTroContract.CtaAction2.Start(
                profileId,
                MetaKey2(profileId, eventJourney)
            )
        )
    }

    /**
     * onPrepare runs before DetachAction, so subclass cleanup happens while the presenter is still
     * attached.
     */
    open fun finishFlow() {
        onPrepare()
        viewModel.add(ObviTroContract.CtaAction2.DetachAction)
    }

    open fun onPrepare() {
    }

    /**
     * Stores the ViewGroup that scenes are swapped into. It must precede dispatchInitialRequest.
     */
    override fun onAttachView(rootView: ViewGroup) {
        this.rootView = rootView
    }

    /**
     * Unwraps the presenter's UIEvent and routes the inner PremiumAction to the overload below.
     */
    override fun onEvent(event: ObviTroContract.UIEvent) {
        // the log message is composed but not written anywhere
        val logMessage = "$screenName event: $event"
        onEvent(event.event)
    }

    /**
     * Delegates to the EventHandler created in start.
     */
    override fun onEvent(event: PremiumAction) {
        eventHandler.onEvent(event)
    }

    /**
     * ChangeBounds and Fade run at the same time. view_background is excluded from the fade, so it
     * only moves and resizes between scenes. Subclasses may override this.
     */
    open fun createTransition(): TransitionSet =
        TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(Fade().apply {
                excludeTarget(R.id.view_background, true)
            })
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

    inner class EventHandler {
        // A when statement maps each PremiumAction type to one reaction; types without a branch
        // are ignored. Branches that need a fragment manager run only when the context is an
        // AppCompatActivity.
        fun onEvent(event: PremiumAction) {
            when (event) {
                is ViewContactDetail2 ->
                    interactionHandler.viewContact(event)

                is WriteMessage2 ->
                    event.profile?.let(interactionHandler::onProfileEvent)

                is ProposePremium3 ->
                    event.profile?.let {
                        // The intent enum is passed on as its string name, which
                        // showPremiumPitchDialog later turns into payment referral values.
                        interactionHandler.showPremiumPitch(
                            it,
                            premiumPitchType,
                            event.premiumIntent.toString()
                        )
                    }

                is Upgrade2 ->
                    event.profile?.id?.let { interactionHandler.launchPaymentsFlow(it) }
                is MalePaConnect2 ->
                    interactionHandler.launchPhoneVerify(event.initialConnect)
                is Dismiss->
                    context?.let { context ->
                        malePaTracker.track(
                            malePaPhoneVerifyPhoneCtaEvent = MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default,
                            journeyId = eventJourney.source
                        )
                        // The default male-PA CTA event is tracked with the journey source before
                        // the verification screen opens. If the context is gone, neither happens.
                        interactionHandler.launchNumberVerification(context)
                    }
                is UnHide ->
                    interactionHandler.openHideDeleteProfile(event.hiddenStatus)

                is CallConsultant2 ->
                    event.profile?.also(interactionHandler::showMiniProfile)

                is PremiumConnect2, is PremiumAlneLix2 ->
                    this@CtaFlowView.showProfileSheet(
                        event,
                        premiumConnectViewManager
                    )

                is PremiumAccept2 ->
                    (context as? AppCompatActivity)?.also { activity ->
                        interactionHandler.createPremiumMessageDialog(event)
                            .let {
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity has saved its state, at the cost of the dialog not
                                // being restored.
                                activity.supportFragmentManager.beginTransaction()
                                    .add(it, "Premium Connect").commitAllowingStateLoss()
                            }
                    }

                is PremiumRemind2 ->
                    (context as? AppCompatActivity)?.also { activity ->
                        interactionHandler.createProposeMessageDialog(event)
                            .let {
                                // Uses the same "Premium Connect" tag as the PremiumAccept2
                                // dialog, so a lookup by that tag cannot tell the two apart.
                                activity.supportFragmentManager.beginTransaction()
                                    .add(it, "Premium Connect").commitAllowingStateLoss()
                            }
                    }

                is ErrorState2 -> {
                    // Any exception from building or showing the alert is recorded in Crashlytics
                    // instead of propagating out of the event handler.
                    try {
                        context?.let { context ->
                            AlertDialog.Builder(context)
                                .setTitle(event.header)
                                .setMessage(event.message)
                                .setNegativeButton("OK", null)
                                .show()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                is ProposePremiumForConnectBlock ->
                    interactionHandler.proposePremium(event)

                is ErrorAlneLixExhaustedPremium2 -> {
                    // Forwards the three exhaustion values to the current scene's binder.
                    interactionHandler.handleDailyLimit(
                        event.replenishTimeLeft,
                        event.premiumDailyLimit,
                        event.canShowExhaustedAnimation
                    )
                }

                is ErrorAlneLixExhaustedFree2 ->
                    interactionHandler.openRelationshipAction(event)

                is ShowToast -> {
                    context?.let {
                        // Chooses 520 when start has set the journey and its profileType is
                        // daily_recommendations, and 300 otherwise. The isInitialized check lets a
                        // toast arrive before start.
                        val duration = if (this@CtaFlowView::eventJourney.isInitialized && when (eventJourney.profileType) {
                                (ProfileTypeConstants.daily_recommendations) -> true
                                else -> false
                            }
                        ) 520 else 300
                        ToastLauncher.show(it, event.action, event.message, duration)
                        // On a chat journey the toast is followed by a back press on the activity,
                        // which leaves the current screen.
                        if (isChatJourney()) {
                            (context as? AppCompatActivity)?.onBackPressed()
                        }
                    }
                }

                EmptyState -> {
                    // The lookup runs on scope's own dispatcher. If no details are stored for
                    // profileId, or the context is not an activity, no layer is offered. A missing
                    // thumbnail or display name is passed as an empty string.
                    scope.launch {
                        profileDao.getProfileDetails(profileId)?.let {
                            val activity = context as? AppCompatActivity
                            activity?.let { ctx ->
                                jalsaLinUpgradeLayerLauncher.attemptLaunchLayer(
                                    it.photos.primary?.thumbnailUrl
                                        ?: "", it.details.displayName ?: "", ctx.supportFragmentManager
                                )
                            }

                        }
                    }
                }

                is ErrorPayWalling -> {
                    (context as? AppCompatActivity)?.also { activity ->
                        PaywallingBottomSheet().also {
                            // The sheet gets the event's timer count and a referral model built
                            // from the journey with the "viewplan" source. It is added under its
                            // own class name as the tag.
                            it.setTimerCount(event.timerCount)
                            it.setPaymentReferralModel(
                                PaymentUtils.getPaymentReferralModel(
                                    JourneyTrackingMapper.toTracking(eventJourney),
                                    "viewplan"
                                )
                            )
                        }.let { paywalling ->
                            activity.supportFragmentManager.beginTransaction()
                                .add(paywalling, paywalling::class.java.simpleName)
                                .commitAllowingStateLoss()
                        }

                    }
                }

                 is DismissedState -> {
                    // A dismissal is reported to the parent as IdleState; with no parent listener,
                    // nothing happens.
                    parentActionListener?.onActionStateReceived(IdleState)
                }

                is ShowPersonalNoteLayer2 -> {

                    parentActionListener?.onActionStateReceived(DisplayPersonalNoteState(event.complimentLocation))
                }

                is NotifyComplimentSent2 -> {
                    // The parent hears about the compliment first. The premium proposal sheet for
                    // this profile follows only when the event allows it and the context still
                    // exists.
                    parentActionListener?.onActionStateReceived(ComplimentSentState(event.complimentType))
                    if(event.canShowPremiumPitch) {

                        context?.let {
                            it.showPremiumProposalSheet(
                                profileId,
                                JourneyTrackingMapper.toTracking(eventJourney)
                            )
                        }

                    }
                }

                is PremiumAcceptWithCelebration -> {
                    // The celebration screen reads its data from a static field, which showCalroNo
                    // fills before navigating.
                    interactionHandler.showCalroNo(event)
                }
            }
        }
    }

    /**
     * Handles the interactions triggered by CTA events
     */
    inner class InteractionHandler {

        /**
         * True only for a Success whose action is CONNECT while the contextual-layer
         * notification-permission preference allows it. Errors and other actions give false.
         */
        fun canShowPermissionNotification(result: ApiResult<ActionInfo>): Boolean {
            return result is Success && result.data.action == CtaAction.CONNECT && prefs.canShowNewContextualLayerNotificationPermission()
        }

        fun shouldLaunchFree2FreeDraft(
            shouldLaunchFree2FreeDraftLayer: ShouldLaunchFree2FreeDraft,
            result: ApiResult<ActionInfo>
        ): Boolean {
            // Same CONNECT-success test as above, but the final say belongs to the draft-layer
            // decider that is passed in.
            return result is Success && result.data.action == CtaAction.CONNECT && shouldLaunchFree2FreeDraftLayer.shouldLaunch()
        }



        /**
         * The dialog's send callback converts the repository message and passes it to the event
         * callback's onMessage.
         */
        fun createPremiumMessageDialog(event: PremiumAccept2): PremiumMessageDialog {
            return PremiumMessageDialog().apply {
                setMessage(event.message)
                addCallback(object : PremiumMessageDialog.OnSendListener {
                    override fun onSend(message: RelationshipRepository.Message2) {
                        event.callback.onMessage(message.toCallbackMessage())
                    }
                })
            }
        }

        /**
         * Same dialog as for PremiumAccept2, but sent messages go to onMessageEvent on the remind
         * event's callback.
         */
        fun createProposeMessageDialog(event: PremiumRemind2): PremiumMessageDialog {
            return PremiumMessageDialog().apply {
                setMessage(event.message)
                addCallback(object : PremiumMessageDialog.OnSendListener {
                    override fun onSend(message: RelationshipRepository.Message2) {
                        event.callback.onMessageEvent(message.toCallbackMessage())
                    }
                })
            }
        }

        /**
         * A profile whose mapped data hides messaging gets the write-message premium pitch. Any
         * other profile is handed to the parent as a chat screen after a short wait.
         */
        fun onProfileEvent(profile: ProfileListItem) {
            val mappedProfile = profile.toMiniProfileData()
            if (mappedProfile.isHideMessage) {
                showPremiumPitch(profile, premiumPitchType, PremiumIntent.app_premiumcta_writemessage.toString())
            } else {
                launchMiniProfileFetch(mappedProfile)

            }
        }

        private fun AppCompatActivity.showPremiumPitchDialog(
            profile: ProfileListItem,
            premiumPitchType: PremiumPitchType,
            premiumIntent: String
        ) {
            // The referral model combines the journey tracking data, the values derived from the
            // intent string and the "viewplan" source.
            val value = PaymentUtils.getPaymentReferralValues(premiumIntent)
            val paymentReferralModel =
                PaymentUtils.getPaymentReferralModel(JourneyTrackingMapper.toTracking(eventJourney), value, "viewplan")
            val trackPaywallingLoad: (String) -> Unit = {
                whatsappCtaExperimentTracking.track(
                    premiumIntent,
                    eventJourney.stage,
                    it
                )
            }

            // Each known pitch type first tracks the paywall load with the profile id and then
            // adds its dialog with commitAllowingStateLoss. NEW_1 uses the tag
            // premium_pitch_dialog_2 and NEW_2 uses premium_pitch_dialog_3. Any other type neither
            // tracks nor shows anything.
            when (premiumPitchType) {
                PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                    trackPaywallingLoad(profile.id)
                    NewPremiumPitch.newInstance(
                        paymentReferralModel,
                        profile.details.firstName,
                        profile.details.gender.name,
                        premiumIntent,
                        profile.photos.primary?.url,
                        profile.account.memberlogin
                    ).let {
                        supportFragmentManager
                            .beginTransaction()
                            .add(it, "premium_pitch_dialog_2")
                            .commitAllowingStateLoss()
                    }

                }

                PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                    trackPaywallingLoad(profile.id)
                    NewPremiumPitch2.newInstance(
                        paymentReferralModel,
                        profile.details.firstName,
                        profile.details.gender.name,
                        premiumIntent,
                        profile.photos.primary?.url,
                        profile.account.memberlogin
                    ).let {
                        supportFragmentManager
                            .beginTransaction()
                            .add(it, "premium_pitch_dialog_3")
                            .commitAllowingStateLoss()
                    }

                }

                else -> {}
            }
        }

        /**
         * Acts only when the current binder implements ConnectCtaListener. It passes
         * premiumDailyLimit before replenishTimeLeft, the reverse of this method's own parameter
         * order. The callback tracks the blocked click and refreshes the use case's state only
         * when the animation is allowed.
         */
        fun handleDailyLimit(replenishTimeLeft: Long, premiumDailyLimit: Int, canShowExhaustedAnimation: Boolean) {

            when (val finder = sceneFinder) {
                is ConnectCtaListener -> {
                    finder.handleExhausted(
                        premiumDailyLimit,
                        replenishTimeLeft,
                        canShowExhaustedAnimation
                    ) {
                        alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
                        if (canShowExhaustedAnimation) {
                            alneLixUseCase.refreshState()
                        }

                    }
                }
            }
        }

        /**
         * The intent comes from the injected handler and gets a registration-type extra. It is
         * started for a result only when the context is an AppCompatActivity, so the result
         * returns to that activity.
         */
        fun launchNumberVerification(context: Context) {
            val intent: Intent = numberVerificationIntentHandler.createIntent()
            intent.putExtra(
                "number_verification_reg_type",
                1006
            )

            (context as? AppCompatActivity)?.startActivityForResult(intent, 257)
        }

        /**
         * Waits 500 on the main dispatcher, then asks the parent to open the chat screen with a
         * map built from the mini-profile. Null strings become empty strings, while
         * ImagePathForChat is left out entirely when there is no image path. Without a parent
         * listener, nothing opens.
         */
        fun launchMiniProfileFetch(miniProfileData:MiniProfileData) {
            scope.launch(appCoroutineDispatchers.main) {
                delay(500)
                parentActionListener?.onActionStateReceived(
                    state = ChatScreenState(
                        mutableMapOf<String, Any>().apply {
                            this.put("source", AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal)
                            this.put("memberlogin", miniProfileData.memberlogin ?: "")
                            miniProfileData.image_path?.let {
                                this.put("ImagePathForChat", it)
                            }
                            this.put("LastOnlineStatus", miniProfileData.lastonlinestatus ?: "")
                            this.put("ImageStatusForChat", miniProfileData.photograph_status ?: "")
                            this.put("ChatStatus", miniProfileData.chat_status ?: "")
                            this.put("display_name", miniProfileData.display_name ?: "")
                        }
                    )
                )
            }

        }

        /**
         * HIDDEN is always true, and DAYS carries the hidden status string. FLAG_ACTIVITY_NEW_TASK
         * lets startActivity work even when the context is not an activity.
         */
        fun openHideDeleteProfile(hiddenStatus: String) {
            context?.let {
                val intent = Intent(it, HideDeleteProfileActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("HIDDEN", true)
                bundle.putString("DAYS", hiddenStatus)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }

        }

        /**
         * Converts the event's input and metadata twice: once for the static celebration record,
         * which also wraps the callback in CallbackAdapter, and once for the launch argument.
         */
        fun showCalroNo(event: PremiumAcceptWithCelebration) {
            // The celebration data is placed in the static field before navigating, so it is
            // already set when CalroNoPremiumActivity reads it.
            CalroNoPremiumActivity.celebrationEvent = PrimiumAcceptWithCelebration(
                input = event.input.toProfileDetails(),
                metaData = event.metaData.toSummary(),
                callback = CallbackAdapter(event.callback)
            )
            CalroNoNavigator.launch(
                context as AppCompatActivity,
                ShowPremiumCalroNo(event.input.toProfileDetails(), event.metaData.toSummary())
            )
        }

        /**
         * The journey id is the payment source and the referral model comes from the journey.
         * Nothing launches once the context is gone.
         */
        fun launchPaymentsFlow(profileId: String) {
            context?.let {
                paymentsFlowLauncher.launch(
                    context = it,
                    paymentSource = eventJourney.journeyId,
                    paymentReferralModel = PaymentUtils.getPaymentReferralModel(JourneyTrackingMapper.toTracking(eventJourney)),
                    profileId = profileId,
                )
            }
        }

        /**
         * Maps the profile to MiniProfileData and shows the sheet. buildMiniProfileSheet returns
         * null without a context, so nothing is shown then.
         */
        fun showMiniProfile(profile: ProfileListItem) {
            buildMiniProfileSheet(profile.toMiniProfileData())?.show()
        }

        /**
         * A true initialConnect gives INITIAL_CONNECT_AT_PROFILE, otherwise DEFAULT_CONNECT. The
         * fragment is shown only when the decider allows it and the context is an
         * AppCompatActivity.
         */
        fun launchPhoneVerify(initialConnect: Boolean) {
            if(allowMalePa.decide(FirstPromptRequest) == Allowed) {
                val activity = context as? AppCompatActivity ?: return
                val origin = if (initialConnect) Origin.INITIAL_CONNECT_AT_PROFILE else Origin.DEFAULT_CONNECT
                PhoneVerifyGamificationFragment.show(activity.supportFragmentManager, origin, eventJourney.source)
            }
        }

        fun showPremiumPitch(
            profile: ProfileListItem,
            premiumPitchType: PremiumPitchType,
            premiumIntent: String
        ) {
            // The parent gets the first chance to handle the pitch as a PremiumPitchState. Only a
            // true result suppresses the local dialog; false, or a null parent, shows it here.
            // Exceptions from showing it are recorded and printed.
            if (parentActionListener?.onActionStateReceived(
                    PremiumPitchState(
                        premiumPitchType,
                        premiumIntent
                    )
                ) != true
            ) {
                try {
                    (context as? AppCompatActivity)?.also {
                        it.showPremiumPitchDialog(profile, premiumPitchType, premiumIntent)
                    }
                } catch (pitchExcept: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(pitchExcept)
                    pitchExcept.printStackTrace()
                }

            }
        }

        /**
         * A null profile does nothing. Otherwise a banner data store is built with the trackers,
         * journey and payment launcher. It is shown with the primary photo's thumbnail and a
         * gender derived from isMale.
         */
        fun proposePremium(proposePremium: ProposePremiumForConnectBlock) {
            context?.let {
                val profile = proposePremium.profile
                if (profile != null) {
                    val thumbnail = profile.photos.primary
                    val matchesBanner = NewMatchesBannerDataStore.create(
                        context = it,
                        profileId = profile.id,
                        tracker = tracker,
                        snowPlowBatchTracker = snowPlowBatchTracker,
                        eventJourney = JourneyTrackingMapper.toTracking(eventJourney),
                        paymentLauncher = paymentsFlowLauncher
                    )

                    ProposeNavigator.show(
                        context = it,
                        imageUrl = thumbnail?.thumbnailUrl,
                        gender = GenderEnum.getEnum(profile.details.isMale),
                        dataStore = matchesBanner
                    )
                }
            }
        }

        /**
         * Packs the event's limits and replenish time into FreeExhaustedData and opens the
         * cooldown screen with the journey tracking data.
         */
        fun openRelationshipAction(event: ErrorAlneLixExhaustedFree2) {
            context?.let {
                val data = FreeExhaustedData(
                    profileId = event.profileId,
                    replenishTimeLeft = event.replenishTimeLeft,
                    freeDailyLimit = event.freeDailyLimit,
                    premiumDailyLimit = event.premiumDailyLimit
                )
                ConnectCooldownTracker.show(it, data, JourneyTrackingMapper.toTracking(eventJourney))
            }
        }

        /**
         * The dialog needs both a profile and an AppCompatActivity; if either is missing, nothing
         * is shown.
         */
        fun viewContact(event: ViewContactDetail2) {
            val profile = event.profile
            val activity = context as? AppCompatActivity
            if (profile != null && activity != null) {
                this@CtaFlowView.createEngagementViewContactDialog(
                    profile,
                    event.isExclusiveUser,
                    event.isCurrentPremiumUser,
                    event.viewContactType
                ).show(activity.supportFragmentManager, "View Contact New")
            }
        }

        /**
         * The database read runs on the IO dispatcher, and the banner is then shown back on
         * scope's dispatcher. An unknown profile or a non-activity context shows nothing, and a
         * missing thumbnail is passed as an empty string.
         */
        fun showConnectBanner(profileId: String) {
            scope.launch {
                withContext(appCoroutineDispatchers.ioDispatcher) {
                    profileDao.getProfileDetails(profileId)
                }?.let { profile ->
                    (context as? AppCompatActivity)?.let { activity ->
                        contextualLayerLauncher.show(
                            profileName = profile.toMiniProfileData().display_name,
                            profileImageUrl = profile.photos.primary?.thumbnailUrl ?: "",
                            supportFragmentManager = activity.supportFragmentManager,
                            notifications = NotificationManagerCompat
                                .from(activity)
                        )
                    }
                }
            }
        }

        /**
         * Returns null when the weak context has been cleared.
         */
        private fun buildMiniProfileSheet(data: MiniProfileData) = context?.let { MiniProfileSheet(it, data) }
    }
}
