/*
 * Chooses and shows a call-to-action scene on a profile card based on the subtype of the incoming
 * ProfileState. renderState maps each state to a view factory or binder and passes it to
 * showScene. createTransition picks a slide-and-fade transition for the accepted and contacted
 * states, and pushes those states onto animationChannel. dispatchInitialRequest starts two
 * one-shot collectors that call renderState again for lastState once the male PA status or the
 * matches-listing state arrives, so scenes built before that data came in get redrawn.
 */
package profile.cta

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import app.cta.state.ConnectBlockedState
import app.cta.state.ConnectGatedState
import app.cta.state.MemberAcceptedState
import app.cta.state.MemberCancelledState
import app.cta.state.MemberContactedState
import app.cta.state.MemberDeclinedState
import app.cta.state.MemberHiddenState
import app.cta.state.NotContactedState
import app.cta.state.ProfileAcceptedState
import app.cta.state.ProfileCancelledState
import app.cta.state.ProfileContactedState
import app.cta.state.ProfileState
import app.cta.state.SameGenderState
import app.cta.view.AcceptCtaViewFactory
import app.cta.view.AccessCtaBinder
import app.cta.view.AccessTypeViewFactory
import app.cta.view.CancelledProfileViewFactory
import app.cta.view.ConnectCtaBinder
import app.cta.view.ConnectCtaSceneFactory
import app.cta.view.ConnectOnlyCtaBinder
import app.cta.view.ConnectOnlyCtaBinderAlt
import app.cta.view.ContactAccessViewFactory
import app.cta.view.ContactCtaSceneFactory
import app.cta.view.ContactViewFactory
import app.cta.view.CtaViewFactory
import app.cta.view.FreeAccessCtaViewFactory
import app.cta.view.NotContactedAlneLixViewFactory
import app.cta.view.ReminderCtaBinder
import app.cta.view.SameGenderCtaBinder
import app.cta.view.SimpleCtaViewFactory
import app.cta.view.AlneLixViewFactory
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.relationship.state.ConnectCtaState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import contactaccess.ContactAccessUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import malepa.MalePaStatusUsecase
import ui.cta.CtaFlowView
import kotlinx.coroutines.Dispatchers

/**
 * Extends CtaFlowView, which provides lastState, currentState, showScene, prefs, allowMalePa and
 * alneLixUseCase as used here; animationChannel receives each state that gets the custom
 * transition.
 */
internal class ProfileCardCtaViewManager(
    context: Context,
    private val scope: CoroutineScope,
    private val animationChannel: SendChannel<ProfileState>,
    parentActionListener: ActionStateListener<app.profile.state2.ProfileState>?

) : CtaFlowView(context, scope, parentActionListener)

{

    /**
     * Filled by the inject call in init; reading it before that throws, as it is lateinit.
     */
    @Inject
    lateinit var focUsecase: ContactAccessUseCase

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    override val screenName: String get() = viewName

    private val viewName: String = "ProfileCardCtaViewManager"
    /**
     * Read from preferences on first access and cached for the life of this view, so a later
     * gender change is not picked up.
     */
    val isMale: Boolean by lazy { prefs.getGender() == GenderEnum.MALE }

    /**
     * Must run during construction so the injected use cases exist before any render or collector
     * touches them.
     */
    init {
        InjectorHolder.getComponent().inject(this)
    }

    override fun createTransition() : TransitionSet{

        val state = lastState
        // Because && binds tighter than ||, this reads as (MemberContacted and not vip tag) or
        // MemberAccepted or ProfileAccepted; a MemberContactedState tagged vip gets the base
        // transition.
        val show = state is MemberContactedState && state.membershipTag != GlobalMembership.vip ||
            state is MemberAcceptedState || state is ProfileAcceptedState

        return buildTransition(show, state)
    }


    /**
     * Every branch calls showScene with the state and a factory; unmatched or null states fall
     * through to Unit and leave the current scene as it is.
     */
    override fun renderState(ctaViewState: ProfileState?) =
        when (ctaViewState) {
            is NotContactedState -> {

                // Premium and non-premium users both show the matches-listing variant only when
                // the session state allows the CTA and the sender-side flag is on; otherwise they
                // get the plain connect or contact-access view.
                if (ctaViewState.premiumUser) {
                    val connectCtaState = getSessionState()
                    if (connectCtaState.canShowCta && alneLixUseCase.isSenderSideMatchesListingEnabled()) {
                        showScene(ctaViewState, NotContactedAlneLixViewFactory(connectCtaState))
                    } else {
                        showScene(ctaViewState, ConnectCtaBinder(isMale))
                    }
                } else {
                    val connectCtaState = getSessionState()
                    if (connectCtaState.canShowCta && alneLixUseCase.isSenderSideMatchesListingEnabled()) {
                        showScene(ctaViewState, ConnectCtaSceneFactory(isMale, connectCtaState.isVipCtaEnabled))
                    } else {
                        showScene(ctaViewState, ContactAccessViewFactory(isMale))
                    }
                }

            }
            is MemberContactedState -> {
                if (ctaViewState.premiumUser) {
                    // Animation needs an active scene, the same profileId as the shown state, and
                    // a transition that shouldAnimate accepts. For example, NotContacted to
                    // MemberContacted on the same profile animates, while a first render does not.
                    val animate = hasActiveScene() && isSameViewState(
                        currentState,
                        ctaViewState
                    ) && shouldAnimate(currentState!!, ctaViewState)
                    showScene(ctaViewState, ReminderCtaBinder(isMale, animate, allowMalePa))
                } else if (ctaViewState.vip) {
                    val animate = hasActiveScene() && isSameViewState(
                        currentState,
                        ctaViewState
                    ) && shouldAnimate(currentState!!, ctaViewState)
                    showScene(ctaViewState, ContactViewFactory(isMale,animate))
                } else {
                    val animate = hasActiveScene() && isSameViewState(
                        currentState,
                        ctaViewState
                    ) && shouldAnimate(currentState!!, ctaViewState)
                    showScene(ctaViewState, ContactCtaSceneFactory(isMale, animate, focUsecase, allowMalePa))
                }
            }
            is MemberCancelledState ->  {
                // Builds the session state again on each render, so the factory sees current
                // values from alneLixUseCase.
                showScene(ctaViewState, AlneLixViewFactory(getSessionState(), alneLixUseCase.isSenderSideMatchesListingEnabled()))
            }

            is ProfileContactedState -> {
                showScene(ctaViewState, AccessCtaBinder(isMale))
            }
            is MemberDeclinedState -> {
                showScene(ctaViewState, AcceptCtaViewFactory(isMale))
            }
            is MemberAcceptedState -> {
                if (ctaViewState.vip) {
                    showScene(ctaViewState, AccessTypeViewFactory(isMale))
                } else {
                    val animate = hasActiveScene() && isSameViewState(
                        currentState,
                        ctaViewState
                    ) && shouldAnimate(currentState!!, ctaViewState)
                    showScene(ctaViewState, CtaViewFactory(isMale, animate, allowMalePa))
                }
            }

            is ProfileAcceptedState -> {
                val animate = hasActiveScene() && isSameViewState(
                    currentState,
                    ctaViewState
                ) && shouldAnimate(currentState!!, ctaViewState)
                showScene(ctaViewState, FreeAccessCtaViewFactory(isMale, animate, allowMalePa))
            }

            is MemberHiddenState -> {
                showScene(ctaViewState, SimpleCtaViewFactory())
            }

            is ProfileCancelledState -> {
                showScene(ctaViewState, CancelledProfileViewFactory(isMale))
            }

            is SameGenderState -> {
                showScene(ctaViewState, SameGenderCtaBinder())
            }
            is ConnectBlockedState -> {
                showScene(ctaViewState, ConnectOnlyCtaBinder())
            }

            is ConnectGatedState -> {
                showScene(ctaViewState, ConnectOnlyCtaBinderAlt())
            }

            else -> Unit

        }

    /**
     * The base request goes first; both collectors then re-render only lastState, so their order
     * does not matter.
     */
    override fun dispatchInitialRequest() {
        super.dispatchInitialRequest()

        collectMalePaStatus()
        collectPaState()
    }

    /**
     * Compares only profileId, so two different state types for the same profile count as the same
     * view; a null last state matches only when the new profileId is also null.
     */
    protected fun isSameViewState(lastViewState: ProfileState?, newViewState: ProfileState): Boolean {
       return newViewState.profileId == lastViewState?.profileId
    }

    /**
     * The forWhatsappCta flag comes from createTransition's state check; a null state always takes
     * the base transition.
     */
    private fun buildTransition(
        forWhatsappCta: Boolean, ctaViewState: ProfileState?): TransitionSet {

        if (forWhatsappCta && ctaViewState!=null) {
            // Sending in a launched coroutine keeps this method non-suspending even if the channel
            // has to wait for a receiver. Each qualifying call sends once.
            scope.launch {
                animationChannel.send(ctaViewState)
            }
            return createTransitionSet()

        }

        return super.createTransition()

    }

   /**
    * Lists the forward steps that animate: NotContacted or MemberCancelled to MemberContacted,
    * ProfileContacted to ProfileAccepted, MemberDeclined to MemberAccepted. Every other pair
    * returns false.
    */
   protected fun shouldAnimate(lastViewState: ProfileState, newViewState: ProfileState): Boolean {

        // Equal states mean nothing changed, so they never animate, even if they are of an
        // animated pair's types.
        if (lastViewState == newViewState) {
            return false
        }

        if (lastViewState is NotContactedState && newViewState is MemberContactedState ) {
            return true
        }

        if (lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState) {
            return true
        }

       if (lastViewState is MemberCancelledState && newViewState is MemberContactedState) {
           return true
       }

       if (lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState) {
           return true
       }

        return false
    }

    /**
     * Rebuilt on every call, not cached, so each render reads fresh values.
     */
    private fun getSessionState(): ConnectCtaState {
        return alneLixUseCase.buildState()
    }

    /**
     * Runs on appCoroutineDispatchers' dispatcher and handles only the first emitted status.
     */
    private fun collectMalePaStatus() {
        scope.launch(appCoroutineDispatchers.dispatcher()) {
            malePaStatusUsecase
                .observeStatus()
                .take(1) //collect for only one time.
                .collect {
                    // Stops before rendering if the scope was cancelled while waiting for the
                    // status.
                    currentCoroutineContext().ensureActive()
                    val state = lastState
                    // These three are the states whose branches pass allowMalePa to a factory;
                    // MemberContacted with vip set is re-rendered too, although its branch does
                    // not use it.
                    if (state is MemberContactedState || state is ProfileAcceptedState || state is MemberAcceptedState) {
                        renderState(lastState)
                    }
                }
        }
    }

    /**
     * Re-renders a not-contacted card once fetchState emits, so the matches-listing variant can
     * replace the fallback view.
     */
    private fun collectPaState() {

        // When the flag is off, the NotContacted branches never pick the listing variant, so
        // fetching is skipped.
        if(alneLixUseCase.isSenderSideMatchesListingEnabled().not()) {
            return
        }

        // Main dispatcher because renderState changes views.
        scope.launch(Dispatchers.Main) {
            alneLixUseCase.fetchState()
                .take(1)
                .collectLatest {
                    lastState?.let { state ->
                        if (state is NotContactedState) {
                            renderState(state)
                        }
                    }
                }

        }
    }

    /**
     * Slides the anchor in from the bottom, then fades in the upgrade button, caption and arrow.
     */
    private fun createTransitionSet(): TransitionSet {

        val set = TransitionSet()
        val slide = Slide(Gravity.BOTTOM).apply {
            addTarget(R.id.view_anchor)
        }

        val fade = Fade(Fade.IN).apply {
            addTarget(R.id.btnUpgrade)
            addTarget(R.id.layoutMemberContacted_txtCaption)
            addTarget(R.id.ivArrow)

            setDuration(100)
            setStartDelay(150)
        }

        set.addTransition(slide)
        set.addTransition(fade)


        set.apply {
            setInterpolator(LinearInterpolator())
            setDuration(250)
            // Sequential ordering makes the fade start only after the slide ends, and its own
            // start delay is added on top.
            setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

        }
        // Excluded views stay in place while the transition runs.
        set.excludeTarget(R.id.view_background, true)
        set.excludeTarget(R.id.button14, true)
        return set
    }

}
