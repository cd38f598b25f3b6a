/*
 * Drives the call-to-action area of a relationship view by choosing a scene finder for each
 * incoming member state and the transition used to swap scenes. onStateChanged accepts only a
 * not-contacted to contacted move within the same scene key and otherwise releases ctaLock.
 * Accepted moves go to setState, which does nothing while ctaLock is held and otherwise passes
 * go() a finder chosen by state type. For non-contacted scenes, the transition sends the last
 * received state to animationChannel once it starts.
 */
package app.relationship.cta3

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import foc.FocUseCase
import malepa.MalePaStatusUsecase
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.RelationshipViewModel
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import cta.scene.AnimationPlayable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

open class ObviTroScene(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    override val coroutineScope: CoroutineScope,
    override val animationChannel: SendChannel<MemberState>,
    focUsecase: FocUseCase,
    malePaStatusUsecase: MalePaStatusUsecase,
    parentActionListener: ActionStateListener<ProfileState>?
) : AlneLixCtaView(
    context,
    relationshipViewModel,
    currentUserGender,
    coroutineScope,
    animationChannel,
    focUsecase,
    malePaStatusUsecase,
    parentActionListener
) {

    /**
     * If the previous scene finder can play an animation, this plays it; any other finder yields
     * Unit.
     */
    private fun releaseLastScene(lastViewState: MemberState, newViewState: MemberState) =
        if (lastSceneFinder is AnimationPlayable) (lastSceneFinder as AnimationPlayable).play()
        else Unit

    /**
     * Fades in the seven CTA button and label views together over 300 ms on a linear curve; no
     * other views are animated by this set.
     */
    private fun buildCtaTransition() = TransitionSet().apply {
        val fade = Fade(Fade.IN).apply {
            addTarget(R.id.linear_bottom_cta)
            addTarget(R.id.ctaWriteMessage)
            addTarget(R.id.ctaWhatsapp)
            addTarget(R.id.ctaViewContact)
            addTarget(R.id.tvMessage)
            addTarget(R.id.tv_whatsapp)
            addTarget(R.id.tv_view_contact)
            interpolator = LinearInterpolator()
        }
        ordering = TransitionSet.ORDERING_TOGETHER
        fade.duration = 300L
        addTransition(fade)
        interpolator = LinearInterpolator()
        duration = 300L
        ordering = TransitionSet.ORDERING_TOGETHER
    }

    override fun getTransitionForScene(): TransitionSet {
        // A contacted state uses the fixed fade-in; every other state reuses the parent transition
        // with an added start listener.
        return when (lastReceivedCTAViewState is MemberContactedState) {
            true -> buildCtaTransition()
            else -> super.getTransitionForScene().apply {
                addListener(
                    object : TransitionListenerAdapter() {
                        override fun onTransitionStart(transition: Transition) {
                            // The send runs in a coroutine because SendChannel.send may suspend;
                            // if no state has been received yet, nothing is sent.
                            lastReceivedCTAViewState?.let { lVS ->
                                coroutineScope.launch { animationChannel.send(lVS) }
                            }
                        }
                    }
                )
            }
        }
    }

    // true when both states carry the same key
    protected fun isSameCtaState(
        lastViewState: MemberState?,
        ctaViewState1: MemberState
    ): Boolean = ctaViewState1.sceneKey() == lastViewState?.sceneKey()

    /**
     * Optional hook run at the start of every onStateChanged call, including one with a null
     * state; passing null to setOnReady removes it.
     */
    private var onReady: (() -> Unit)? = null


    fun setOnReady(callback: (() -> Unit)?) {
        onReady = callback
    }

    // only a not-contacted state moving to its contacted counterpart is animated
    protected fun isValidTransition(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {
        // Identical states are rejected before the type checks, and any other pairing of types
        // falls through to false.
        if (lastViewState == newViewState) return false
        if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        } else if (lastViewState is NotContactedPremiumState
            && newViewState is MemberContactedPremiumState
        ) {
            return true
        }
        return false
    }

    override fun onStateChanged(ctaViewState: MemberState?) {
        onReady?.invoke()
        ctaViewState?.let { cVS ->
            if (isLastStateInitialized() && isSameCtaState(lastViewState, cVS)) {
                when (isValidTransition(lastViewState!!, cVS)) {
                    true -> {
                        // The old finder's animation is triggered before setState picks a new
                        // finder.
                        lastViewState?.let { releaseLastScene(it, cVS) }
                        setState(cVS)
                    }
                    else -> ctaLock.release()
                }
            } else {
                ctaLock.release()
            }
            // Independently of the branch above, an active state schedules the replenish tooltip
            // whenever a plain or premium not-contacted state arrives.
            if (alneLixCtaState.isActive()) {
                when (cVS) {
                    is NotContactedState,
                    is NotContactedPremiumState,
                    -> {
                        scheduleReplenishTooltip()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun setState(ctaViewState: MemberState) {
        // While ctaLock is held the whole call is a no-op, so the state is dropped rather than
        // queued.
        if (!ctaLock.isLocked()) when (ctaViewState) {
            is NotContactedState -> {
                // Both not-contacted finders are given ctaLock itself, so they share the lock that
                // this class checks and releases.
                when (alneLixCtaState.isActive()) {
                    true -> {
                        go(
                            ctaViewState,
                            AlneLixCtaViewFinder(alneLixCtaState, isMale(), ctaLock)

                        )
                    }
                    else -> go(
                        ctaViewState,
                        AnimatorViewFinder(
                            isMale = isMale(),
                            animLock = ctaLock
                        )
                    )
                }
            }
            is MemberContactedState -> {
                // Contacted and accepted states use finders that hide the proposition and skip
                // animation; only the contacted one also gets focUsecase.
                go(
                    ctaViewState,
                    AccessViewFinder(
                        isMale = isMale(),
                        hideProposition = true,
                        shouldAnimate = false,
                        focUsecase = focUsecase,
                        allowMalePa = allowMalePa
                    )
                )
            }
            is MemberAcceptedState -> {
                go(
                    ctaViewState,
                    AccessSceneFinder(
                        isMale = isMale(),
                        hideProposition = true,
                        shouldAnimate = false,
                        allowMalePa = allowMalePa
                    )
                )
            }
            is ProfileAcceptedState -> {
                go(
                    ctaViewState,
                    AccessTypeViewFinder(
                        isMale = isMale(),
                        hideProposition = true,
                        shouldAnimate = false,
                        allowMalePa = allowMalePa
                    )
                )
            }
            else -> super.onStateChanged(ctaViewState)
        }
    }

    override fun stopAnimation() {
        // Releasing ctaLock lets the next setState call run instead of returning early.
        ctaLock.release()
    }
}
