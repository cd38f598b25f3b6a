/*
 * Chooses and shows the call-to-action scene for a profile's contact state, building on
 * ProfileCtaViewManager. renderState decides whether an incoming state should be shown: only when
 * a scene is already active for the same profile and the state moves from not contacted to member
 * contacted. Otherwise it just releases ctaLock. onViewStateChanged maps each state subtype, plus
 * its premiumUser or vip flags, to a scene factory passed to showScene, and does nothing while
 * ctaLock is held. The lock is also handed to ConnectCtaController and released again by
 * onPrepare.
 */
package app.dr.cta

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator

import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet

import app.cta.state.ConnectGatedState
import app.cta.state.MemberAcceptedState
import app.cta.state.MemberContactedState
import app.cta.state.NotContactedState
import app.cta.state.ProfileAcceptedState
import app.cta.state.ProfileContactedState
import app.cta.state.ProfileState

import app.cta.view2.AccessCtaViewFactory
import app.cta.view2.BasicSceneFactory
import app.cta.view2.CallToActionSceneFactory
import app.cta.view2.ConnectCtaController
import app.cta.view2.ConnectSecondaryBinder
import app.cta.view2.ContactOptionsBinder
import app.cta.view2.CtaViewFactory
import app.cta.view2.MembershipCtaBinder
import app.cta.view2.ProfileSceneFactory
import app.cta.view2.AlneLixCtaFactory

import app.profile.permission.Denied
import app.profile.permission.GenericRequest

import app.profile.state2.ProfileState as ActionState
import app.profile.state2.ActionStateListener

import com.nairshaadi.android.R

import cta.scene.Stoppable

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.channels.SendChannel

class DRCtaViewManager(
    context: Context,
    private val scope: CoroutineScope,
    parentActionListener: ActionStateListener<ActionState>?,
    private val animationChannel: SendChannel<ProfileState>
) : ProfileCtaViewManager(context, scope, animationChannel, parentActionListener) {
    private val tag = "DRCtaViewManager"

    override val screenName: String get() = tag


    /**
     * Compares only profileId, so two different state classes for the same profile count as the
     * same here.
     */
    private fun isSameState(lastViewState: ProfileState?, ctaViewState: ProfileState) =
        ctaViewState.profileId == lastViewState?.profileId

    private fun releaseCurrentAction(lastViewState: ProfileState?, newViewState: ProfileState?) {
        // Stops the scene found through sceneFinder only if it implements Stoppable; other scenes
        // are left running.
        sceneFinder?.let { scene ->
            if (scene is Stoppable) {
                scene.stop()
            }
        }
    }

    /**
     * Only the move from NotContactedState to MemberContactedState counts. Equal states, a null
     * last state or any other pair give false; for example, NotContacted to ProfileContacted gives
     * false.
     */
    private fun isTransitionNeeded(lastViewState: ProfileState?, newViewState: ProfileState?) =
        if (lastViewState == newViewState) {
            false
        } else {
            when (lastViewState) {
                is NotContactedState -> {
                    when (newViewState) {
                        is MemberContactedState -> true
                        else -> false
                    }
                }
                else -> false
            }
        }

    /**
     * Slides the bottom CTA container in first, then fades in the upgrade button and the sent
     * message, because ordering is sequential.
     */
    override fun createTransition() = TransitionSet().apply {
        this@apply.addTransition(
            Slide(Gravity.BOTTOM).apply {
                this.addTarget(R.id.linear_bottom_cta)
            })
        this@apply.addTransition(
            Fade(Fade.IN).apply {
                this.addTarget(R.id.btnUpgrade)
                this.addTarget(R.id.textView_message_sent)
                this.duration = 100
                this.startDelay = 150
            }
        )
        this@apply.interpolator = LinearInterpolator()
        // Set after the children are added, so each child, including the fade, gets 250 ms; the
        // fade keeps its 150 ms start delay.
        this@apply.duration = 250
        this@apply.ordering = TransitionSet.ORDERING_SEQUENTIAL
    }

    override fun renderState(ctaViewState: ProfileState?) {
        ctaViewState?.let {
            // True only when an active scene exists, the profile matches and isTransitionNeeded
            // accepts the pair; any other case, including a different profile, gives false.
            val change = if (hasActiveScene() && isSameState(currentState, ctaViewState)) {
                //check transition
                if (isTransitionNeeded(currentState!!, ctaViewState)) {
                    currentState?.let { last ->
                        if (allowMalePa.decide(
                                GenericRequest) == Denied) {
                            releaseCurrentAction(last, ctaViewState)
                        }
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
            // A change goes to onViewStateChanged; no change frees ctaLock so later updates are
            // not blocked.
            if (change) {
                onViewStateChanged(ctaViewState)
            } else {
                ctaLock.release()
            }
            // Runs after either branch, so a not-contacted state with an active status gets the
            // tooltip even when no scene change happens.
            if (getAlneLixStatus().isActive()&&ctaViewState is NotContactedState) {
                launchReplenishTooltip()
            }
        }
    }

    override fun onViewStateChanged(ctaViewState: ProfileState) {
        // While ctaLock is held the new state is dropped rather than queued.
        if (!ctaLock.isLocked) {
            when (ctaViewState) {
                is NotContactedState -> {
                    // Premium users get the AlneLix factory, and everyone else gets the controller
                    // that shares ctaLock.
                    if (ctaViewState.premiumUser) {
                        showScene(
                            ctaViewState, AlneLixCtaFactory(
                                getAlneLixStatus()))
                    } else {
                        showScene(
                            ctaViewState, ConnectCtaController(
                                isMale,
                                ctaLock,
                                getAlneLixStatus()))
                    }
                }
                is ProfileContactedState -> {
                    showScene(ctaViewState, AccessCtaViewFactory(isMale))
                }
                is MemberContactedState -> {
                    // premiumUser is checked before vip, so a state with both flags gets
                    // MembershipCtaBinder.
                    if (ctaViewState.premiumUser) {
                        showScene(
                            ctaViewState, MembershipCtaBinder(
                                isMale, false, allowMalePa))
                    } else if (ctaViewState.vip) {
                        showScene(
                            ctaViewState, ContactOptionsBinder(
                                isMale))
                    } else {
                        showScene(
                            ctaViewState, CallToActionSceneFactory(
                                isMale, true, false, allowMalePa))
                    }
                }
                is MemberAcceptedState -> {
                    if (ctaViewState.vip) {
                        showScene(ctaViewState, CtaViewFactory(isMale))
                    } else {
                        showScene(
                            ctaViewState, BasicSceneFactory(
                                isMale, true, false, allowMalePa))
                    }
                }
                is ProfileAcceptedState -> {
                    showScene(
                        ctaViewState, ProfileSceneFactory(
                            isMale, true, false, allowMalePa))
                }
                is ConnectGatedState -> {
                    showScene(ctaViewState, ConnectSecondaryBinder())
                }
                else -> {
                    super.renderState(ctaViewState)
                }
            }
        }
    }

    /**
     * Frees ctaLock so the next onViewStateChanged call is not skipped.
     */
    override fun onPrepare() {
        ctaLock.release()
    }
}
