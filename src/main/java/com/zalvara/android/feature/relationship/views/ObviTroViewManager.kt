/*
 * Chooses and animates the relationship call-to-action scene for a profile card. onStateChanged
 * maps each MemberState subtype to a view factory and hands it to the base class's go.
 * getTransitionForScene picks either an animated slide-and-fade or the base transition, and pushes
 * animated states into animationChannel. start() launches two observers on the card scope, for
 * male PA status and super-connect state. Each observer skips its first emission and re-renders
 * the last received CTA state only when that state's view depends on the changed data.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberContactedVIPState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileCancelledState
import app.relationship.state.ProfileContactedState
import app.relationship.state.RelationshipViewModel
import app.relationship.state.SameGenderState
import app.relationship.ui.ProfileCardViewFactory
import app.relationship.ui.ConnectRelationshipViewFactory
import ctaview.AlneLixNotContactedViewFactory
import ctaview.MemberContactedViewFactory
import ctaview.MemberCancelledViewFactory
import ctaview.ProfileContactedViewFactory
import ctaview.MemberDeclinedViewFactory
import ctaview.MemberAcceptedViewFactory
import ctaview.ProfileAcceptedViewFactory
import ctaview.MemberHiddenViewFactory
import ctaview.AlneLixCtaViewFactory
import ctaview.MemberContactedPremiumViewFactory
import ctaview.MemberContactedVipViewFactory
import ctaview.MemberAcceptedVipViewFactory
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import foc.FocUseCase
import malepa.MalePaStatusUsecase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * animationChannel receives each state whose scene change is animated, so a consumer can react to
 * it. profileCardCoroutineScope owns the observer coroutines and the channel sends, so cancelling
 * it stops them all.
 */
open class ObviTroViewManager(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    val animationChannel: Channel<MemberState>,
    private val profileCardCoroutineScope: CoroutineScope,
    open val focUseCase: FocUseCase,
    private val malePaStatusUsecase: MalePaStatusUsecase,
    parentActionListener: ActionStateListener<ProfileState>?
): BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Returned through the TAG override and used for the debug log in onStateChanged.
     */
    private val logTag = "ProfileCard2ViewManager"

    /***
     * Refreshes the contacted / accepted CTA once the male PA status is updated.
     */
    private fun observeMalePaStatus() {
        profileCardCoroutineScope.launch(Dispatchers.Default) {
            malePaStatusUsecase
                .fetchStatus()
                .drop(1)
                .collect {
                    // Throws if the scope was cancelled, so no re-render runs after the card is
                    // torn down.
                    currentCoroutineContext().ensureActive()
                    // Only contacted, premium-contacted and the two accepted states are redrawn,
                    // because these are the factories that take getAllowMalePa(). Other states
                    // ignore a status change.
                    val lastState = getLastReceivedCTAViewState()
                    if((lastState is MemberContactedState)
                        || (lastState is MemberContactedPremiumState)
                        || (lastState is ProfileAcceptedState)
                        || (lastState is MemberAcceptedState)
                    ) {
                        // This collection runs on Dispatchers.Default, so this path calls
                        // onStateChanged off the main thread.
                        onStateChanged(getLastReceivedCTAViewState())
                    }
                }
        }
    }

    /**
     * Re-renders the not-contacted CTAs when the super-connect state changes, so the card can
     * switch between the AlneLix and plain connect views.
     */
    private fun observeAlneLixStatus() {
        // When sender-side matches listing is disabled, no observer is started, and onStateChanged
        // never picks the AlneLix views either.
        if(getAlneLixUseCase().isSenderSideMatchesListingEnabled().not())
            return

        profileCardCoroutineScope.launch(Dispatchers.Default) {
            getAlneLixUseCase().fetchState()
                .drop(1)
                .collectLatest {
                    getLastReceivedCTAViewState()?.run {
                        // Uses the non-short-circuit `or`; both sides are plain type checks, so
                        // the result matches `||`.
                        if((this is NotContactedState) or (this is NotContactedPremiumState))
                        {
                            // Re-render the not contacted CTA with the updated super connect state
                            onStateChanged(this)
                        }
                    }
                }
        }
    }

    override val TAG: String
        get() = logTag

    /**
     * Returns the animated transition only when animateCta is true and a state exists. A null
     * state always falls back to the base class's transition.
     */
    private fun buildTransitionSet(animateCta: Boolean, newState: MemberState?): TransitionSet {
        var transitionSet: TransitionSet

        if (animateCta && newState != null) {
            // The send runs in its own coroutine, so building the transition never waits on the
            // channel. The state may arrive after the transition has already been returned.
            profileCardCoroutineScope.launch {
                animationChannel.send(newState)
            }
            transitionSet = createDefaultTransition()
        } else {
            transitionSet = super.getTransitionForScene()
        }
        return transitionSet;
    }

    override fun getTransitionForScene(): TransitionSet {
        val newState = getLastReceivedCTAViewState()

       // Example: a MemberContactedState whose membershipTag is vip gives false and gets the base
       // transition, while the same state with any other tag animates. MemberContactedVIPState and
       // the VIP accepted state are not in the list, so they never animate here.
       val shouldAnimate = (newState is MemberContactedState
                && newState.membershipTag != GlobalMembership.vip)
                ||(newState is MemberAcceptedState)
                || (newState is ProfileAcceptedState)
                || (newState is MemberContactedPremiumState)
                || (newState is NotContactedPremiumState)

        return buildTransitionSet(shouldAnimate, newState)
    }

    /**
     * Slides view_anchor up from the bottom, then fades in the upgrade button, caption and arrow.
     * Sequential ordering starts the fade only after the slide ends, and the fade also waits its
     * 150 ms start delay. The children of view_background and button14 are excluded, so their
     * descendants are not animated.
     */
    private fun createDefaultTransition(): TransitionSet {
        val newTransitionSet = TransitionSet()

        val slide = Slide(Gravity.BOTTOM)
        slide.addTarget(R.id.view_anchor)
        val fade = Fade(Fade.IN)
        fade.addTarget(R.id.btnUpgrade)
        fade.addTarget(R.id.layoutMemberContacted_txtCaption)
        fade.addTarget(R.id.ivArrow)
        fade.startDelay = 150
        fade.duration = 100
        newTransitionSet.addTransition(slide)
        newTransitionSet.addTransition(fade)
        newTransitionSet.interpolator = LinearInterpolator()
        newTransitionSet.duration = 250
        newTransitionSet.ordering = TransitionSet.ORDERING_SEQUENTIAL
        newTransitionSet.excludeChildren(R.id.view_background, true)
        newTransitionSet.excludeChildren(R.id.button14, true)
        return newTransitionSet
    }

    /**
     * Compares only profileIds, so two different state types for the same profile count as the
     * same CTA. Example: NotContactedState for profile A and MemberContactedState for A gives
     * true. A null last state matches only when the new profileId is also null.
     */
    protected fun isSameCtaState(
        lastViewState: MemberState?,
        ctaViewState1: MemberState
    ): Boolean {
        return ctaViewState1.profileId == lastViewState?.profileId
    }

    /**
     * Works as an allow-list of from→to pairs. Any pair not listed, including reverse moves such
     * as MemberContacted→NotContacted, returns false.
     */
    protected fun isTransitionAllowed(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {

        /*
       The state transition is not allowed from a state to the same state
       */
        if (lastViewState == newViewState) {
            // States equal by == never animate, so a repeated emission of the same state (for
            // example from the observers above) redraws without the animated flag.
            return false
        }

        /*
         not_contacted state can change to contacted state
         */
        if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        }

        if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState) {
            return true
        }
        /*
         profile_contacted state can change to profile_accepted state
         */
        if (lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState) {
            return true
        }
        if (lastViewState is MemberCancelledState && newViewState is MemberContactedState) {
            return true
        }

        if (lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState) {
            return true
        }

        if (lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState) {
            return true
        }
        if (lastViewState is NotContactedState && newViewState is MemberContactedVIPState) {
            return true
        }
        if (lastViewState is MemberCancelledState && newViewState is MemberContactedVIPState) {
            return true
        }
        return if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedVIPState) {
            true
        } else false

    }

    /**
     * A null state, or any type not matched below, falls to the empty else branch and leaves the
     * current scene unchanged.
     */
    override fun onStateChanged(ctaViewState: MemberState?){
        Log.d(TAG, "${ctaViewState}: ")
        when (ctaViewState) {
            is NotContactedState -> {

                // The AlneLix connect view needs both canShowCta and the sender-side listing flag.
                // If either is false, the plain connect view is used.
                val ctaState = getAlneLixCtaState()

                if(ctaState.canShowCta
                    && getAlneLixUseCase().isSenderSideMatchesListingEnabled()) {
                    go(ctaViewState, AlneLixNotContactedViewFactory(isMale(), ctaState.isVipCtaEnabled)
                    )
                } else {
                go(
                    ctaViewState,
                    ConnectRelationshipViewFactory(
                        isMale()
                    )
                )
                }
            }
            is MemberContactedState -> {
                // The && checks short-circuit, so the !! runs only once a last state exists and
                // matches this profile. Example: NotContacted(A) then MemberContacted(A) animates,
                // and a second equal MemberContacted(A) does not.
                val animate = isLastStateInitialized()
                        && isSameCtaState(getLastViewState(), ctaViewState)
                        && isTransitionAllowed(getLastViewState()!!, ctaViewState)
                go(
                    ctaViewState,
                    MemberContactedViewFactory(
                        isMale(),
                        animate,
                        focUseCase,
                        getAllowMalePa()
                    )
                )
            }
            is MemberCancelledState -> {
                // This factory takes the super-connect state and flag instead of the viewer's
                // gender.
                go(
                    ctaViewState,
                    MemberCancelledViewFactory(
                        getAlneLixCtaState(),
                        getAlneLixUseCase().isSenderSideMatchesListingEnabled()
                    )
                )
            }
            is ProfileContactedState -> {
                go(ctaViewState, ProfileContactedViewFactory(isMale()))
            }
            is MemberDeclinedState -> {
                go(
                    ctaViewState,
                    MemberDeclinedViewFactory(
                        isMale()
                    )
                )
            }
            is MemberAcceptedState -> {
                // Same animation rule as the contacted branch. The allowed move into this state is
                // from MemberDeclinedState.
                val animate = isLastStateInitialized()
                        && isSameCtaState(getLastViewState(), ctaViewState)
                        && isTransitionAllowed(getLastViewState()!!, ctaViewState)
                go(
                    ctaViewState,
                    MemberAcceptedViewFactory(
                        isMale(),
                        animate,
                        getAllowMalePa()
                    )
                )
            }
            is ProfileAcceptedState -> {
                // Animates only when the last state was ProfileContactedState for the same
                // profile, since that is the only allowed pair ending here.
                val animate = isLastStateInitialized()
                        && isSameCtaState(getLastViewState(), ctaViewState)
                        && isTransitionAllowed(getLastViewState()!!, ctaViewState)
                go(
                    ctaViewState,
                    ProfileAcceptedViewFactory(
                        isMale(),
                        animate,
                        getAllowMalePa()
                    )
                )
            }
            is MemberHiddenState -> {
                go(ctaViewState, MemberHiddenViewFactory())
            }
            is NotContactedPremiumState -> {
                // Same gate as the non-premium not-contacted branch, but the AlneLix factory
                // receives the whole CTA state.
                val ctaState = getAlneLixCtaState()

                if(ctaState.canShowCta
                    && getAlneLixUseCase().isSenderSideMatchesListingEnabled()) {
                    go(ctaViewState, AlneLixCtaViewFactory(ctaState))
                } else {
                    go(ctaViewState, ProfileCardViewFactory(isMale()))
                }
            }
            is MemberContactedPremiumState -> {
                // Animates after NotContactedPremium or MemberCancelled for the same profile.
                val animate = isLastStateInitialized()
                        && isSameCtaState(getLastViewState(), ctaViewState)
                        && isTransitionAllowed(getLastViewState()!!, ctaViewState)
                go(
                    ctaViewState,
                    MemberContactedPremiumViewFactory(
                        isMale(),
                        animate,
                        getAllowMalePa()
                    )
                )
            }
            is ProfileCancelledState -> {
                go(ctaViewState, CancelledCtaViewFactory(isMale()))
            }
            is SameGenderState -> {
                go(ctaViewState, SameGenderViewFactory())
            }
            is MemberContactedVIPState -> {
                // Uses the same animation check, but the factory takes no male PA flag, so the PA
                // observer does not redraw this state.
                val animate = isLastStateInitialized()
                        && isSameCtaState(getLastViewState(), ctaViewState)
                        && isTransitionAllowed(getLastViewState()!!, ctaViewState)
                go(
                    ctaViewState,
                    MemberContactedVipViewFactory(
                        isMale(),
                        animate
                    )
                )
            }
            is MemberAcceptedVipState -> {
                // No animate flag is passed, so this state is always drawn without the contact
                // animation.
                go(
                    ctaViewState,
                    MemberAcceptedVipViewFactory(isMale())
                )
            }
            else -> {}
        }
    }


    /**
     * The observers start after super.start(). Because each drops its first emission, they react
     * only to changes made after startup.
     */
    override fun start() {
        super.start()
        observeMalePaStatus()
        observeAlneLixStatus()
    }
}
