package app.dr.cta

import android.content.Context
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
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
import app.cta.state.ProfileBlockedState
import app.cta.state.ProfileCancelledState
import app.cta.state.ProfileContactedState
import app.cta.state.ProfileDeclinedState
import app.cta.state.ProfileHiddenState
import app.cta.state.ProfileState
import app.cta.state.SameGenderState
import app.cta.state.SelfProfileState
import app.cta.view.CancelledProfileViewFactory
import app.cta.view2.AccessTypeBinder
import app.cta.view2.AnimatedCtaBinder
import app.cta.view2.BasicSceneFactory
import app.cta.view2.ConnectButtonFactory
import app.cta.view2.ConnectCtaBinder
import app.cta.view2.ConnectPrimaryBinder
import app.cta.view2.ContactCtaBindingFactory
import app.cta.view2.TalleLixBinder
import app.cta.view2.ContactOptionsLegacyBinder
import app.ui.binder.ConnectNowBinder as NotContactedBinder
import app.cta.view2.PremiumCancelledBinder
import app.cta.view2.ProfileSceneFactory
import app.cta.view2.SingleActionBinder
import app.cta.view2.AlneLixBinder
import app.cta.view2.AlneLixCtaBinder
import app.di3.InjectorHolder
import app.profile.state2.ProfileState as ActionState
import app.profile.state2.ActionStateListener
import app.alnelix.domain.AlneLixState
import app.ui.core.Lockable
import ui.cta.CtaFlowView
import ui.profilestatus.DeclinedInvitationAltViewFactory
import ui.profilestatus.DeclinedInvitationViewFactory
import ui.profilestatus.HiddenProfileViewFactory
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import alnelix.Releasable
import app.profile.permission.PermissionDecider
import malepa.MalePaStatusUsecase
import contactaccess.ContactAccessUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Picks a CTA scene for each ProfileState and sends the rendered state to animationChannel so the
 * animation side can follow the scene change.
 */
open class ProfileCtaViewManager(context: Context, scope: CoroutineScope, private val animationChannel: SendChannel<ProfileState>, parentActionListener: ActionStateListener<ActionState>?) : CtaFlowView(context, scope, parentActionListener) {

    @Inject
    lateinit var focUsecase : ContactAccessUseCase

    init {
        // Fills the @Inject fields during construction, so focUsecase and malePaStatusUsecase are
        // set before any renderState call reads them.
        InjectorHolder.component().inject(this)
    }

    private val tag = "ProfileCtaViewManager"
    private val ctaScope = scope

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    override val screenName: String get() = tag

    /**
     * One lock instance is shared by every binder built below; releasing it re-applies the current
     * state.
     */
    protected val ctaLock: Lockable by lazy { CtaLockState() }

    /**
     * Gender is read from prefs once, on first use; later changes to the stored gender are not
     * picked up by this view.
     */
    protected val isMale: Boolean by lazy { getGender(prefs) == GenderEnum.MALE }

    protected fun getAlneLixStatus() = alneLixUseCase.buildState()

    override fun createTransition(): TransitionSet {
        // MemberContactedState uses a plain 500 ms fade and sends the state as soon as the
        // transition is built, not when it starts.
        if (lastState is MemberContactedState) {
            lastState?.let { state ->
                ctaScope.launch {
                    // send may suspend on a full channel, so it runs in a coroutine rather than
                    // blocking transition setup.
                    animationChannel.send(state)
                }
            }
            val transition = Fade(Fade.IN).apply {
                duration = 500
            }
            val transitionSet = TransitionSet()
            transitionSet.addTransition(transition)
            return transitionSet
        }
        // For every other state the send waits until the transition actually starts.
        return super.createTransition().apply {
            this.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    lastState?.let { state ->
                        ctaScope.launch {
                            animationChannel.send(state)
                        }
                    }
                }
            })
        }
    }

    override fun renderState(ctaViewState: ProfileState?) {
        when (ctaViewState) {
            is NotContactedState -> {
                // Premium and non-premium users get different binders; either way the AlneLix
                // variant is used only while canShowCta is true.
                if (ctaViewState.premiumUser) {
                    if (getAlneLixStatus().canShowCta) showScene(ctaViewState, AlneLixCtaBinder(getAlneLixStatus(), ctaLock))
                    else showScene(ctaViewState, NotContactedBinder(ctaLock))
                } else {
                    if (getAlneLixStatus().canShowCta) showScene(ctaViewState, AlneLixBinder(getAlneLixStatus(), isMale, ctaLock))
                    else showScene(ctaViewState, AnimatedCtaBinder(isMale, ctaLock))
                }
            }
            is MemberContactedState -> {
                if (ctaViewState.premiumUser) {
                    showScene(ctaViewState, ContactCtaBindingFactory(isMale, false, allowMalePa))
                } else if (ctaViewState.vip) {
                    showScene(ctaViewState, TalleLixBinder(isMale))
                } else {
                    showScene(ctaViewState, MemberContactedBinder(isMale, false, false, focUsecase, allowMalePa))
                }
            }
            is MemberCancelledState -> {
                showScene(ctaViewState, PremiumCancelledBinder(getAlneLixStatus()))
            }
            is ProfileContactedState -> {
                showScene(ctaViewState, AccessTypeBinder(isMale))
            }
            is MemberDeclinedState -> {
                showScene(ctaViewState, SingleActionBinder(isMale))
            }
            is MemberAcceptedState -> {
                if (ctaViewState.vip) {
                    showScene(ctaViewState, ContactOptionsLegacyBinder(isMale))
                } else {
                    showScene(ctaViewState, BasicSceneFactory(isMale, false, false, allowMalePa))
                }
            }
            is ProfileAcceptedState -> {
                showScene(ctaViewState, ProfileSceneFactory(isMale, false, false, allowMalePa))
            }
            is ProfileDeclinedState -> {
                showScene(ctaViewState, DeclinedInvitationAltViewFactory(isMale))
            }
            is ProfileBlockedState -> {
                showScene(ctaViewState, DeclinedInvitationViewFactory(isMale))
            }
            is MemberHiddenState -> {
                showScene(ctaViewState, ConnectButtonFactory())
            }
            is ProfileCancelledState -> {
                showScene(ctaViewState, CancelledProfileViewFactory(isMale))
            }
            is SelfProfileState -> {
                val status = RelationshipStatus.NOT_CONTACTED
            }
            is SameGenderState -> {
                showScene(ctaViewState, SameGenderBinder(isMale))
            }
            is ProfileHiddenState -> {
                showScene(ctaViewState, HiddenProfileViewFactory(isMale))
            }
            is ConnectBlockedState -> showScene(ctaViewState, ConnectCtaBinder())
            is ConnectGatedState -> showScene(ctaViewState, ConnectPrimaryBinder())
        }
    }

    override fun dispatchInitialRequest() {
        // The base request goes out first; both collectors then only react to changes after their
        // first value.
        super.dispatchInitialRequest()
        launchMalePaStatusCollector()
        launchRelationshipCollector()
    }

    private fun launchMalePaStatusCollector() {
        ctaScope.launch(appCoroutineDispatchers.default) {
            // The first value is skipped; only later changes re-render the CTA
            malePaStatusUsecase.observeStatus()
                .drop(1)
                .collect(MalePaStatusCollector())
        }
    }

    inner class MalePaStatusCollector<T> : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Stops here if the collecting coroutine was cancelled.
            currentCoroutineContext().ensureActive()
            // This only checks the type, and throws if anything other than MalePaStatus arrives.
            value as MalePaStatus
            // Re-renders the last state so scenes built with allowMalePa pick up the new status.
            renderState(lastState)
        }
    }

    private fun launchRelationshipCollector() {
        ctaScope.launch(appCoroutineDispatchers.default) {
            alneLixUseCase.fetchState()
                .drop(1)
                .collectLatest {
                    lastState?.let { state ->
                        if(state is NotContactedState){
                            renderState(state)

                            if (it.canShowOnBoardingCta) {
                                delay(300)
                                alneLixUseCase.setRefreshing(false)
                            }
                        }
                    }
                }
        }
    }

    protected fun launchReplenishTooltip() {
        if (alneLixUseCase.shouldShowReplenishTooltip()) {
            ctaScope.launch(appCoroutineDispatchers.default) {
                // The AlneLix state is re-read after one second, and the tooltip shows only
                // if it is still AlneLixReplenish.
                delay(1000)
                val state = alneLixUseCase.currentState()
                if (state is AlneLixState.AlneLixReplenish) {
                    (sceneFinder as? Releasable).let {
                        it?.showReplenishTooltip(state.dailyLimit) {
                            // Marking and tracking happen in the callback handed to
                            // showReplenishTooltip.
                            alneLixUseCase.markReplenishTooltipShown()
                            alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN)
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain flag with no blocking; lock() only records the state for callers that check
     * isLocked.
     */
    private inner class CtaLockState : Lockable {

        private var locked = false

        override val isLocked: Boolean
            get() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // Re-applies the current state after unlocking so the scene is rebuilt.
            reapplyState()
        }
    }
}

/** The contacted-profile scene; it needs no contact access offer or proposition switch of its own. */
private fun MemberContactedBinder(
    isMale: Boolean,
    @Suppress("UNUSED_PARAMETER") hideProposition: Boolean,
    shouldAnimate: Boolean,
    @Suppress("UNUSED_PARAMETER") focUseCase: ContactAccessUseCase,
    allowMalePa: PermissionDecider,
) = ContactCtaBindingFactory(isMale, shouldAnimate, allowMalePa)

private fun SameGenderBinder(@Suppress("UNUSED_PARAMETER") isMale: Boolean) = app.ui.binder.SameGenderBinder()
