/*
 * Shows the call-to-action area of a relationship screen and handles its events. It listens to a
 * stream of CTA states from the ObviTroViewModel and passes each one to a subclass through
 * onStateChanged. To draw a state, it swaps the layout inside a root view for a transition Scene
 * built by a SceneFinder. It also receives the view model's RelationshipEvents and turns each one
 * into a dialog, a bottom sheet, an activity launch or a ProfileState for the parent listener.
 * onAttachView must run before start, and every start needs a matching stop, because the state
 * observer is registered with observeForever.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.CallConsultant
import com.zalvara.android.data.models.relationship.CancelNotAllowed
import com.zalvara.android.data.models.relationship.Decline
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.ErrorJalsaLin
import com.zalvara.android.data.models.relationship.ErrorPaywalling
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedFree
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedPremium
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.MalePaConnect
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.NotifyComplimentSent
import com.zalvara.android.data.models.relationship.NotifyAlneLixSent
import com.zalvara.android.data.models.relationship.PremiumAccept
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.android.data.models.relationship.PremiumRemind
import com.zalvara.android.data.models.relationship.PremiumAlneLix
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.ProposePremium2
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.ShowPersonalNoteLayer
import com.zalvara.android.data.models.relationship.Unblock
import com.zalvara.android.data.models.relationship.Unhide
import com.zalvara.android.data.models.relationship.Upgrade
import com.zalvara.android.data.models.relationship.VerifyPhone
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.free2free.launchDraftIfConnected
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.connect.PremiumConnectSheetPresenter
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.view_contact.createRelationshipViewContactDialog
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.evvitix.helpers.arch.Status
import app.relationship.state.MemberState
import app.relationship.state.ConnectCtaState
import app.relationship.state.ObviTroViewModel
import app.connect.showPremiumSheet
import app.profile.permission.Allowed
import app.profile.permission.FirstPromptRequest
import app.profile.permission.PermissionDecider
import app.jalsalin.JalsaLinLauncher
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ComplimentSentState
import app.profile.state2.DisplayPersonalNoteState
import app.profile.state2.IdleState
import app.profile.state2.PremiumPitchState
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.viewcontact.ViewContactViewModel
import app.alnelix.domain.AlneLixUseCase
import app.inboxui.DeclineAlertDialog
import complimentpitch.showComplimentPitch
import app.relationship.RelationshipRepository.Message2
import app.profile.db.ProfileSource as ProfileDao
import connectcta.ConnectCtaListener
import premiumdata.PremiumExhaustedData
import app.tracking.EventTracker
import payment.launch.PaymentLauncher
import cooldown.ConnectCooldownTracker
import contextuallayer.ContextualLayerLauncher
import draftlayer.ShouldLaunchFree2FreeDraft
import numberverification.NumberVerificationIntentHandler
import malepatracking.MalePaTracker
import parentchild.ParentChildConnect
import vipconsultant.VipConsultantDialog
import calrono.CalroNoLauncher
import premiumproposal.BannerLauncher
import premiumproposal.NewMatchesBannerDataStore
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base for CTA renderers that draw MemberState values. Many event handlers below cast mContext to
 * AppCompatActivity to reach a FragmentManager or a lifecycle owner, so those events need an
 * activity context.
 */
abstract class BaseRelationshipView(
    val mContext: Context,
    val relationshipViewModel: ObviTroViewModel,
    val currentUserGender: GenderEnum,
    val parentActionListener: ActionStateListener<ProfileState>? = null
) : CtaViewManager, IRelationshipEventListener {

    init {
        InjectorHolder.component().inject(this)
        relationshipViewModel.setEventListener(this)
    }

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var malePaTracker: MalePaTracker

    @Inject
    lateinit var allowMalePa: PermissionDecider

    @Inject
    lateinit var profileDao: ProfileDao

    lateinit var viewContactViewModel: ViewContactViewModel

    @Inject
    lateinit var premiumConnectViewManager: PremiumConnectSheetPresenter

    private var observerForProfileName: Observer<String>? = null
    open val TAG = "RVM"

    /**
     * The caller's callback runs only when the view model reports a non-null action. The id and
     * the skip flag pass through unchanged.
     */
    fun setActionDispatchListener(actionDispatch: (ACTIONS, String, Boolean) -> Unit) {
        relationshipViewModel.setActionCallback { action, id, skip -> action?.let { actionDispatch(it, id, skip) } }
    }

    @Inject
    lateinit var premiumPitchType: PremiumPitchType
    /**
     * Holds the state last drawn through go or goCached. shouldAnimate compares each new state
     * against it, and isLastStateInitialized reports whether any scene has been drawn yet.
     */
    var lastViewState: MemberState? = null
    /**
     * Holds the last state delivered by the CTA stream, whether or not a subclass drew it. replay
     * re-sends it, and onReady uses it to tell whether the first state has arrived.
     */
    var lastReceivedCTAViewState: MemberState? = null
    /**
     * Holds the finder behind the current scene. notifyAlneLixExhaustedForPremium forwards the
     * exhausted notice to it only when it also implements ConnectCtaListener.
     */
    var lastSceneFinder: SceneFinder<*>? = null

    /**
     * Keyed by state class. goCached records here the finder that last drew each class.
     */
    val cachedScenes: MutableMap<KClass<*>, SceneFinder<*>> = mutableMapOf()
    /**
     * Root for every Scene and the anchor for snackbars. onAttachView sets it, and start throws if
     * it is still unset.
     */
    private lateinit var swappableView: ViewGroup

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var shouldLauncherFree2FreeLayer: ShouldLaunchFree2FreeDraft

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    internal lateinit var eventJourney: EventJourney

    @Inject
    lateinit var contextualLayerLauncher: ContextualLayerLauncher

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    @Inject
    internal lateinit var iCtAParentChildConnect: ParentChildConnect

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: JalsaLinLauncher

    /**
     * Computed by calling buildState on each access; the property itself stores no value.
     */
    internal val alneLixCtaState: ConnectCtaState
        get() = alneLixUseCase.buildState()

    protected fun isMale(): Boolean {
        return currentUserGender == GenderEnum.MALE
    }

    // The names the profile card's ObviTroViewManager reads.
    @JvmName("lastViewStateOf") protected fun getLastViewState() = lastViewState
    @JvmName("lastReceivedCtaViewStateOf") protected fun getLastReceivedCTAViewState() = lastReceivedCTAViewState
    @JvmName("alneLixUseCaseOf") protected fun getAlneLixUseCase() = alneLixUseCase
    @JvmName("alneLixCtaStateOf") protected fun getAlneLixCtaState() = alneLixCtaState
    @JvmName("allowMalePaOf") protected fun getAllowMalePa() = allowMalePa

    // The name the inbox CTA renderers read.
    @get:JvmName("isMaleValue")
    protected val isMale: Boolean get() = isMale()

    /**
     * Draws this state. The finder produces a binding inside swappableView, its root becomes the
     * current Scene, and the scene is entered with or without a transition. lastViewState is
     * updated only after changeScene, because shouldAnimate must compare the new state with the
     * one still on screen.
     */
    protected fun <T : MemberState> T.go(sceneFinder: SceneFinder<T>) {
        lastSceneFinder = sceneFinder
        mScene = createScene(sceneFinder.find(mContext, this, swappableView))
        changeScene(shouldAnimate(this))
        lastViewState = this
    }

    /**
     * Non-extension form of go. The extension go compiles to a method with the same erased
     * parameters (state, finder), so the JVM name goTo is needed to tell the two apart.
     */
    @JvmName("goTo")
    protected fun <T : MemberState> go(viewState: T, sceneFinder: SceneFinder<T>) = viewState.go(sceneFinder)

    /**
     * States of one class share a scene key: a change between two of them may animate.
     */
    protected fun MemberState.sceneKey(): KClass<out MemberState> = this::class
    /** The inbox renderer's name for the scene key. */
    protected val MemberState.ctaState: KClass<out MemberState> get() = sceneKey()

    /**
     * Works like go, but first asks the finder for a reusable binding and calls find only when
     * findCached returns null. The cast to SceneFinder<T> is not checked at run time, so callers
     * must pass a finder written for this state's class.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : MemberState> T.goCached(
        sceneFinder: SceneFinder<*>
    ) {
        lastSceneFinder = sceneFinder
        mScene = createScene(
            (sceneFinder as SceneFinder<T>).findCached(
                mContext,
                this,
                swappableView
            ) ?: sceneFinder.find(
                mContext,
                this,
                swappableView
            )
        )
        changeScene(shouldAnimate(this))
        // Recorded after drawing, so the map links each state class to the finder that drew it
        // most recently.
        cachedScenes[this::class] = sceneFinder
        lastViewState = this
    }

    /**
     * Wraps the binding's root as a Scene of swappableView. Entering the scene replaces the root's
     * current children with this view.
     */
    private fun createScene(binding: ViewDataBinding) = Scene(swappableView, binding.root)

    /**
     * The scene being shown. go and goCached assign it immediately before changeScene reads it.
     */
    private lateinit var mScene: Scene

    /**
     * When animation is allowed, TransitionManager runs the set from getTransitionForScene.
     * Otherwise enter swaps the views at once.
     */
    private fun changeScene(canAnimate: Boolean) {
        if (canAnimate) TransitionManager.go(mScene, getTransitionForScene())
        else mScene.enter()
    }

    /**
     * Animates only between two unequal states of the same class. Example: moving from one
     * instance of a state class to a different, unequal instance of that class animates. The very
     * first state (lastViewState is null), a state of another class, or an equal state is drawn
     * without animation.
     */
    private fun shouldAnimate(newState: MemberState): Boolean {
        val currentLast = lastViewState
        return currentLast?.sceneKey() == newState.sceneKey() && currentLast != newState
    }

    /**
     * The default transition runs bounds changes and a fade together. The view with id
     * view_background is excluded from the fade, so only ChangeBounds applies to it. Subclasses
     * can override this to supply their own set.
     */
    open fun getTransitionForScene(): TransitionSet =
        TransitionSet().addTransition(ChangeBounds()).addTransition(
            Fade().apply {
                excludeTarget(R.id.view_background, true)
            }
        ).setOrdering(TransitionSet.ORDERING_TOGETHER)

    /**
     * Helpers for subclasses that build their own transitions. This one collects an array of
     * transitions into one TransitionSet, and the next wraps a single transition. Both keep
     * TransitionSet's default ordering, where the transitions run together.
     */
    protected fun <T : Transition> Array<T>.toTransitionSet(): TransitionSet {
        val transitionSet = TransitionSet()
        for (transition in this) {
            transitionSet.addTransition(transition)
        }
        return transitionSet
    }

    protected fun <T : Transition> T.toTransitionSet(): TransitionSet {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(this)
        return transitionSet
    }

    /**
     * Sends the last streamed state to setState, which does nothing unless a subclass overrides
     * it. Nothing happens before the first state arrives.
     */
    fun replay() {
        lastReceivedCTAViewState?.apply { setState(this) }
    }

    /**
     * Builds the binding for one state class. The binding returned by find must have a root that
     * can become a Scene in sceneRoot. findCached may return an existing binding to reuse.
     */
    interface SceneFinder<T : MemberState> {

        fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding

        /**
         * Returns null by default, so a finder that does not override this is always rebuilt
         * through find when goCached is used.
         */
        fun findCached(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding? {
            return null
        }

        /**
         * Name for the scene built by [SceneFinder.find]; null by default.
         */
        fun sceneNameOf(viewState: T): String? = null
    }

    /**
     * Asks the view model on every call. start and stop depend on it returning the same observable
     * each time; otherwise removeObserver would not find the observer that start added.
     */
    private fun subscription() = relationshipViewModel.getCtaStates()

    /**
     * The order of steps matters. The state is stored before onStateChanged, so subclass code and
     * replay already see it. Queued onReady actions run after the subclass has handled the state.
     * The queue is copied and cleared before it runs, so an action that calls onReady again runs
     * at once instead of being added to the list being iterated.
     */
    val stateObserver: Observer<MemberState> = Observer {
        lastReceivedCTAViewState = it
        onStateChanged(it)
        readyActions.toList().also { readyActions.clear() }.forEach { action -> action() }
    }

    /**
     * Actions waiting for the first CTA state. Each emission empties the list, so each action runs
     * once.
     */
    private val readyActions = mutableListOf<() -> Unit>()

    /** Runs action once the CTA has its first state: now if it has one, else when that state comes. */
    fun onReady(action: () -> Unit) {
        if (lastReceivedCTAViewState != null) action() else readyActions += action
    }

    /**
     * observeForever is not tied to any lifecycle, so the observer stays registered until stop
     * removes it. Calling start twice without a stop in between adds the same observer again.
     */
    open fun start() {
        if (!::swappableView.isInitialized) throw Exception("Swappable View Not Specified")
        subscription().observeForever(stateObserver)
    }

    /**
     * Hook for subclasses. stop calls it before unsubscribing.
     */
    open fun stopAnimation() {}

    /**
     * Called for every emission of the CTA stream after the state has been stored. A subclass
     * draws a state through go or goCached.
     */
    abstract fun onStateChanged(ctaViewState: MemberState?)

    override fun onAttachView(rootView: ViewGroup) {
        this.swappableView = rootView
    }

    /**
     * Stops any running animation first, then removes the observer added by start.
     */
    open fun stop() {
        stopAnimation()
        subscription().removeObserver(stateObserver)
    }

    /**
     * Does nothing by default. In this class, replay is its only caller.
     */
    open fun setState(ctaViewState: MemberState) {}

    fun isLastStateInitialized(): Boolean = lastViewState != null

    /**
     * Replaces the injected journey, so later tracking, referral models and layers in this class
     * use the caller's journey. The same journey is also passed to the view model.
     */
    fun initEventJourney(eventJourney: EventJourney) {
        this.eventJourney = eventJourney
        relationshipViewModel.setEventJourney(eventJourney)
    }

    fun skipConfirmation(skip: Boolean) {
        relationshipViewModel.setSkipConfirmations(skip)
    }

    /**
     * For each action response, the caller's callback runs first. After that, at most one
     * follow-up layer opens: the free-to-free draft layer (unless explicitlyAvoidDraftLayer is
     * true), or else the contextual layer.
     */
    fun setActionResponseListener(
        explicitlyAvoidDraftLayer: Boolean = false,
        actionResponse: (Resource<ActionResponse>) -> Unit
    ) {
        relationshipViewModel.setActionResponseListener {
            actionResponse(it)
            if (!explicitlyAvoidDraftLayer) {
                // Check if it can launch draft layer
                if (launchDraftIfConnected(
                        shouldLauncherFree2FreeLayer,
                        it,
                        eventJourney
                    )
                ) {
                    // Returning here skips the contextual layer, so the two layers never open for
                    // the same response.
                    return@setActionResponseListener
                }
            }
            // No draft layer was launched, try the contextual layer
            attemptToLaunchContextualLayer(it)
        }
    }

    /**
     * Returns true only when the response succeeded, its action is CONNECT and the preference
     * allows the notification-permission layer. In that case it starts loading the profile for the
     * layer. A failed response, a response without data or any other action returns false and
     * shows nothing.
     */
    fun attemptToLaunchContextualLayer(it: Resource<ActionResponse>): Boolean {
        if (it.status == Status.SUCCESS) {
            if (it.data?.actions == ACTIONS.CONNECT) {
                if (prefs.canShowNewContextualLayerNotificationPermission()) {
                    triggerContextualLayer(it.data.profileId)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each event type maps to one handler, and the first matching branch wins. Object events are
     * compared with ==, class events with is. There is no else branch, so an event that matches no
     * branch is ignored.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        when {
            relationshipEvent == CancelNotAllowed -> {
                DialogUtils.createSimpleInfoDialog(
                    mContext,
                    "",
                    "You cannot cancel your request currently.",
                    "OK",
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
            }
            relationshipEvent is ViewContactDetail -> {
                startViewContactWizard2(relationshipEvent)
            }
            relationshipEvent is WriteMessage -> getProfileToRedirectToChat(relationshipEvent.profileId)
            relationshipEvent is ProposePremium -> showPremiumPitch(
                premiumPitchType,
                relationshipEvent.premiumIntent.toString()
            )
            relationshipEvent is Upgrade -> redirectToUpgradeScreen(relationshipEvent.profileId)
            relationshipEvent is MalePaConnect -> showPhoneVerifyGamification(relationshipEvent.initialConnect)
            relationshipEvent is VerifyPhone -> {
                // open phone verification
                malePaTracker.track(
                    MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default,
                    eventJourney.originFlow()
                )
                openPhoneActivity(mContext)
            }
            // Unblock opens no UI here; the view model performs the action from its name.
            relationshipEvent == Unblock -> relationshipViewModel.dispatchSimpleAction("unblock")
            relationshipEvent is Unhide -> redirectToHideDeleteActivity(relationshipEvent.hidden_status)
            relationshipEvent is CallConsultant -> showCallConsultantDialog(relationshipEvent.profileId)
            // Both event types are shown through the same sheet presenter.
            relationshipEvent is PremiumConnect || relationshipEvent is PremiumAlneLix -> {
                showPremiumSheet(
                    relationshipEvent,
                    premiumConnectViewManager
                )
            }
            // The dialog is added through a fragment transaction under the tag "Premium Connect"
            // rather than shown directly. The PremiumRemind branch uses the same tag.
            relationshipEvent is PremiumAccept -> {
                getPremiumMessageDialogForAccept(relationshipEvent).also {
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .add(it, "Premium Connect").commit()
                }
            }
            relationshipEvent is PremiumRemind -> {
                getPremiumMessageDialogForRemind(relationshipEvent).also {
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .add(it, "Premium Connect").commit()
                }
            }
            // Any exception from building or showing the alert is recorded to Crashlytics and not
            // rethrown.
            relationshipEvent is Error -> try {

                AlertDialog.Builder(mContext)
                    .setTitle(relationshipEvent.header)
                    .setMessage(relationshipEvent.message)
                    .setPositiveButton("OK", null)
                    .show()

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            relationshipEvent is PrimiumAcceptWithCelebration -> run {
                redirectToCalroNoPremium(relationshipEvent)
            }
            relationshipEvent is ProposePremium2 -> run {
                showPremiumPropositionForRecentlyJoinedProfile(relationshipEvent)
            }
            relationshipEvent is ErrorAlneLixExhaustedPremium -> {
                notifyAlneLixExhaustedForPremium(relationshipEvent.premiumExhaustedData)
            }
            relationshipEvent is ErrorAlneLixExhaustedFree -> {
                showAlneLixPremiumProposalLayer(relationshipEvent)
            }
            // After a send notice, the parent goes back to IdleState. If there is no parent
            // listener, nothing happens.
            relationshipEvent is NotifyAlneLixSent -> {
                parentActionListener?.onActionStateReceived(IdleState)
            }
            // The compliment pitch appears only when the event allows it, but the parent learns of
            // the sent compliment in both cases.
            relationshipEvent is NotifyComplimentSent -> {
                if (relationshipEvent.canShowPremiumPitch) {
                    mContext.showComplimentPitch(
                        relationshipEvent.profileId,
                        eventJourney
                    )
                }
                parentActionListener?.onActionStateReceived(ComplimentSentState(relationshipEvent.complimentType))
            }
            relationshipEvent is ShowPersonalNoteLayer -> {
                parentActionListener?.onActionStateReceived(
                    DisplayPersonalNoteState(
                        relationshipEvent.complimentLocation
                    )
                )
            }
            // The sheet receives the event's timer count and a referral model for the current
            // journey. It is added with its class's simple name as the tag.
            relationshipEvent is ErrorPaywalling -> {
                val fragmentTransaction =
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                PaywallingBottomSheet().apply {
                    setTimerCount(relationshipEvent.timerCount)
                    setPaymentReferralModel(
                        PaymentUtils.getPaymentReferralModel(
                            eventJourney,
                            "viewplan"
                        )
                    )
                }.also {
                    fragmentTransaction.add(
                        it,
                        PaywallingBottomSheet::class.java.simpleName
                    ).commit()
                }
            }
            relationshipEvent is ErrorJalsaLin -> {
                showJalsaLin()
            }
            // openProfileFunction stays null until setParentChildListener is called, and the
            // dialog receives whatever value it holds at this moment.
            relationshipEvent is Decline -> {
                val activity = mContext as AppCompatActivity

                DeclineAlertDialog(
                    activity,
                    relationshipEvent,
                    openProfileFunction,
                    prefs,
                    parentActionListener
                ).show()
            }
        }
    }

    /**
     * Waits for the view model's profile and launches the layer once with the small picture and
     * first name, using empty strings when either is missing. The observer then removes itself, so
     * later profile updates do not launch the layer again.
     */
    private fun showJalsaLin() {
        premiumDialogDataObserver = Observer {
            jalsaLinUpgradeLayerLauncher.attemptLaunchLayer(
                it.photoDetails.displayPicture?.smallImage ?: "",
                it.basic.firstName ?: "",
                (mContext as AppCompatActivity).supportFragmentManager
            )
            relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
        }
        relationshipViewModel.getProfile().observeForever(premiumDialogDataObserver)
    }

    /**
     * The free-exhausted error opens the cooldown tracker's screen with the event's data and the
     * current journey.
     */
    private fun showAlneLixPremiumProposalLayer(errorAlneLixExhaustedFree: ErrorAlneLixExhaustedFree) {
        ConnectCooldownTracker.show(
            mContext,
            errorAlneLixExhaustedFree.freeExhaustedData,
            eventJourney
        )
    }

    /**
     * One slot shared by showJalsaLin, showPremiumPropositionForRecentlyJoinedProfile and
     * getProfileAndStartPremiumPitch. Each stores its observer here so the lambda can remove
     * itself from getProfile().
     */
    private lateinit var premiumDialogDataObserver: Observer<Profile>

    fun setParentChildListener(openProfileFunction: (String) -> Unit) {
        this.openProfileFunction = openProfileFunction
    }

    private var openProfileFunction: ((String) -> Unit)? = null

    /**
     * Builds a referral model from the current journey alone. Subclasses may override it.
     */
    open fun getPaymentReferralModel(): PaymentReferralModel {
        return PaymentUtils.getPaymentReferralModel(eventJourney)
    }

    /**
     * Shows the banner once, using the picture and gender from getProfile() but the profile id
     * carried by the event. The observer removes itself after the first emission.
     */
    private fun showPremiumPropositionForRecentlyJoinedProfile(proposePremium: ProposePremium2) {
        premiumDialogDataObserver = Observer {
            BannerLauncher.show(
                mContext,
                it.photoDetails.displayPicture?.smallImage,
                GenderEnum.getEnum(it.basic.gender),
                NewMatchesBannerDataStore.create(
                    mContext,
                    proposePremium.profileId,
                    tracker,
                    snowPlowBatchTracker,
                    eventJourney,
                    paymentsFlowLauncher
                )
            )
            relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
        }
        relationshipViewModel.getProfile().observeForever(premiumDialogDataObserver)
    }

    /**
     * The event is put in CalroNoPremiumActivity's shared field before the launch, so the value is
     * already in place when that screen starts.
     */
    private fun redirectToCalroNoPremium(it: PrimiumAcceptWithCelebration) {
        CalroNoPremiumActivity.celebrationEvent = it
        CalroNoLauncher.launch(
            mContext as AppCompatActivity,
            ShowPremiumCalroNo(it.input, it.metaData)
        )
    }

    /**
     * Loads the target profile from the local profile source. The new view-contact dialog is shown
     * when the first non-null profile arrives; null emissions are skipped and the observer keeps
     * waiting. Because the observer is bound to the activity's lifecycle, it is dropped if the
     * activity is destroyed first.
     */
    private fun startViewContactWizard2(viewContactDetailEvent: ViewContactDetail) {
        val profileLiveData = profileDao.observeProfile(viewContactDetailEvent.profileId)
        val profileObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(t: Profile?) {
                if (t != null) {
                    val fragment =
                        this@BaseRelationshipView.createRelationshipViewContactDialog(
                            viewContactDetailEvent,
                            t
                        )
                    fragment.show(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        "View Contact New"
                    )
                    // Removing the observer after the first show stops later database updates from
                    // opening the dialog again.
                    profileLiveData.removeObserver(this)
                }
            }
        }
        profileLiveData.observe(mContext as AppCompatActivity, profileObserver)
    }

    /**
     * A view-contact dialog keyed by profile id, using the event's exclusive and premium flags and
     * a MetaKey built from the current journey.
     */
    private fun showViewContactDialog(viewContactDetailEvent: ViewContactDetail) {
        ViewContactDialogFragment.newInstance(
            viewContactDetailEvent.profileId,
            MetaKey(eventJourney, profileId = viewContactDetailEvent.profileId),
            viewContactDetailEvent.isExclusiveUser, viewContactDetailEvent.isCurrentPremiumUser
        )
            .apply {
                // A true verification result makes the view model connect automatically; false
                // does nothing.
                setOnContactVerified {
                    if (it) {
                        relationshipViewModel.autoConnect()
                    }
                }
                setOnVerificationRequested {
                    showSnackBar("Verification Request Sent")
                }
            }
            .show(
                (mContext as AppCompatActivity).supportFragmentManager,
                "View Contact"
            )
    }

    fun getVipConsultantDialog(miniProfileData: MiniProfileData) = VipConsultantDialog(mContext, miniProfileData)

    /**
     * Follows the same wait-for-the-first-non-null-profile pattern as startViewContactWizard2,
     * then shows the consultant dialog built from the profile's mini data.
     */
    private fun showCallConsultantDialog(profileId: String) {
        val profileLiveData = profileDao.observeProfile(profileId)
        val profileObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(t: Profile?) {
                if (t != null) {
                    getVipConsultantDialog(t.toMiniData()).show()
                    profileLiveData.removeObserver(this)
                }
            }
        }
        profileLiveData.observe(mContext as AppCompatActivity, profileObserver)
    }

    /**
     * The extras always mark the profile as hidden and pass hiddenStatus under DAYS.
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an activity.
     */
    private fun redirectToHideDeleteActivity(hiddenStatus: String) {
        val intent = Intent(mContext, HideDeleteProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("HIDDEN", true)
        bundle.putString("DAYS", hiddenStatus)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * Builds the chat arguments and hands them to the parent as a ChatScreenState; without a
     * parent listener, no chat opens. source is stored as the enum's ordinal, and the image path
     * is added only when present.
     */
    fun openPrivateChatScreen(miniProfileData: MiniProfileData) {
        val values = mutableMapOf<String, Any?>()
        values["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        values["memberlogin"] = miniProfileData.memberlogin
        miniProfileData.image_path?.run {
            values["ImagePathForChat"] = this
        }

        values["LastOnlineStatus"] = miniProfileData.lastonlinestatus
        values["ImageStatusForChat"] = miniProfileData.photograph_status
        values["ChatStatus"] = miniProfileData.chat_status
        values["display_name"] = miniProfileData.display_name
        // Null values are dropped so the map can be typed with non-null values. Example: a profile
        // with a null chat_status produces a map without the ChatStatus key.
        parentActionListener?.onActionStateReceived(ChatScreenState(values.filterValues { it != null }.mapValues { it.value!! }))

    }

    /**
     * Once the profile loads, a profile whose mini data hides messaging gets the write-message
     * premium pitch instead of the chat. In either case the observer then removes itself.
     */
    private fun getProfileToRedirectToChat(profileId: String) {

        val profileLiveData = profileDao.observeProfile(profileId)
        val profileObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(t: Profile?) {
                if (t != null) {
                    if (t.toMiniData().isHideMessage) {
                        showPremiumPitch(
                            premiumPitchType,
                            PremiumIntent.app_premiumcta_writemessage.toString()
                        )
                    } else {
                        openPrivateChatScreen(t.toMiniData())
                    }

                    profileLiveData.removeObserver(this)
                }
            }
        }
        profileLiveData.observe(mContext as AppCompatActivity, profileObserver)
    }

    /**
     * Starts the payment flow with the journey's payment source and referral model, naming the
     * profile that triggered it.
     */
    private fun redirectToUpgradeScreen(profileId: String) {
        paymentsFlowLauncher.launch(
            mContext,
            eventJourney.paymentSource(),
            PaymentUtils.getPaymentReferralModel(eventJourney),
            profileId
        )
    }

    /**
     * The gamified phone-verification sheet appears only when the permission decider returns
     * Allowed for the first prompt; any other decision shows nothing. The origin records whether
     * this was the initial connect on a profile.
     */
    private fun showPhoneVerifyGamification(initialConnect: Boolean) {
        allowMalePa.decide(FirstPromptRequest).takeIf { it == Allowed }?.run {
            PhoneVerifyGamificationFragment.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                if (initialConnect) Origin.INITIAL_CONNECT_AT_PROFILE else Origin.DEFAULT_CONNECT,
                eventJourney.originFlow()
            )
        }
    }

    /**
     * Uses a safe cast, so nothing starts when the context is not an AppCompatActivity.
     */
    private fun openPhoneActivity(context: Context) {
        val intent: Intent = numberVerificationIntentHandler.createIntent()
        intent.putExtra("number_verification_reg_type", 1006)
        val activity: AppCompatActivity? = context as? AppCompatActivity
        activity?.startActivityForResult(intent, 257)
    }

    /**
     * Anchored to swappableView, so onAttachView must have run first; otherwise reading the
     * lateinit field throws.
     */
    internal fun showSnackBar(s: String) {
        Snackbar.make(
            swappableView,
            s,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * The parent gets the first chance to handle the pitch. Only when there is no parent listener,
     * or the listener does not return true, does this class load the profile and show the pitch
     * itself. Any failure on that path is recorded to Crashlytics.
     */
    private fun showPremiumPitch(premiumPitchType: PremiumPitchType, premiumIntent: String) {
        if (parentActionListener?.onActionStateReceived(
                PremiumPitchState(
                    premiumPitchType,
                    premiumIntent
                )
            ) != true
        ) {
            try {
                getProfileAndStartPremiumPitch(
                    mContext as AppCompatActivity,
                    premiumPitchType,
                    premiumIntent
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds the referral model from the premium intent, then registers a one-shot observer on
     * getProfile(). When it fires, it logs the impression and adds the pitch dialog. The two known
     * pitch types use different dialog classes and fragment tags.
     */
    private fun getProfileAndStartPremiumPitch(
        context: AppCompatActivity,
        premiumPitchType: PremiumPitchType,
        premiumIntent: String
    ) {

        val paymentReferralModel =
            PaymentUtils.getPaymentReferralModel(
                eventJourney,
                PaymentUtils.getPaymentReferralValues(
                    premiumIntent
                ),
                "viewplan"

            )

        // Impression tracking uses the id of the profile that getProfile() delivers, read when the
        // observer fires.
        val trackImpressions = { profileId: String ->
            whatsappCtaExperimentTracking.track(
                premiumIntent,
                eventJourney.source(),
                profileId
            )
        }
        when (premiumPitchType) {
            PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                premiumDialogDataObserver = Observer<Profile> { profile ->
                    trackImpressions(profile.id)
                    NewPremiumPitch2.newInstance(
                        paymentReferralModel,
                        profile.basic.displayName,
                        profile.basic.gender,
                        premiumIntent,
                        profile.photoDetails.displayPicture?.mediumImage,
                        profile.account.memberlogin
                    ).also {
                        context.supportFragmentManager.beginTransaction().add(
                            it,
                            "premium_pitch_dialog_3"
                        ).commit()
                    }
                    relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
                }
            }
            PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                premiumDialogDataObserver = Observer<Profile> { profile ->
                    trackImpressions(profile.id)
                    NewPremiumPitch.newInstance(
                        paymentReferralModel,
                        profile.basic.displayName,
                        profile.basic.gender,
                        premiumIntent,
                        profile.photoDetails.displayPicture?.mediumImage,
                        profile.account.memberlogin
                    ).also {
                        context.supportFragmentManager.beginTransaction().add(
                            it,
                            "premium_pitch_dialog_2"
                        ).commit()
                    }
                    relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
                }
            }
            else -> {}
        }
        relationshipViewModel.getProfile().observeForever(premiumDialogDataObserver)
    }

    /**
     * When the user sends from this dialog, the written message goes to the event's callback as a
     * remind confirmation. The accept variant below works the same way but calls acceptConfirmed.
     */
    private fun getPremiumMessageDialogForRemind(it: PremiumRemind) =
        PremiumMessageDialog().apply {
            setMessage(it.message)
            addCallback(object : PremiumMessageDialog.OnSendListener {
                override fun onSend(message: Message2) {
                    it.callback.remindConfirmed(message)
                }
            })
        }

    private fun getPremiumMessageDialogForAccept(it: PremiumAccept) =
        PremiumMessageDialog().apply {
            setMessage(it.message)
            addCallback(object : PremiumMessageDialog.OnSendListener {
                override fun onSend(message: Message2) {
                    it.callback.acceptConfirmed(message)
                }
            })
        }

    /**
     * Acts only when the current scene's finder is a ConnectCtaListener; otherwise the notice is
     * dropped. Its click handler always tracks the blocked click, but it calls
     * proceedAfterExhausted only for eligible users.
     */
    internal fun notifyAlneLixExhaustedForPremium(premiumExhaustedData: PremiumExhaustedData) {
        (lastSceneFinder as? ConnectCtaListener)?.onAlneLixExhausted(
            premiumExhaustedData.title,
            premiumExhaustedData.message,
            premiumExhaustedData.isEligible
        ) {
            alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
            // If user is eligible, we also use AlneLixUseCase
            if (premiumExhaustedData.isEligible) {
                alneLixUseCase.proceedAfterExhausted()
            }
        }
    }

    /**
     * Loads the profile and, on the first non-null value, shows the contextual layer. The layer
     * gets the display name, the small picture (empty when missing) and a
     * NotificationManagerCompat for the context. The observer then removes itself.
     */
    private fun triggerContextualLayer(profileId: String) {
        profileDao.observeProfile(profileId).apply {
            observe(mContext as AppCompatActivity, object : Observer<Profile?> {
                override fun onChanged(t: Profile?) {
                    if (t != null) {
                        contextualLayerLauncher.show(
                            t.toMiniData().display_name,
                            t.photoDetails.displayPicture?.smallImage ?: "",
                            (mContext as AppCompatActivity).supportFragmentManager
                        ,NotificationManagerCompat.from(mContext))
                        // Removing inside onChanged stops later profile updates from reopening the
                        // layer.
                        removeObserver(this)
                    }
                }
            })
        }
    }

}
