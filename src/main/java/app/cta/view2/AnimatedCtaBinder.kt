/*
 * Builds the call-to-action view for a member not yet contacted, picking one of four layouts from
 * the state's VIP flag, ignored flag and access type, and wiring buttons to the state's connect
 * and dismiss actions. Only the profile layout can animate. Its connect taps set a pending flag,
 * and a later call to play clears that flag and runs the connect animation on the binding stored
 * while inflating. createBinding must therefore reach the profile branch before play can animate;
 * play with no pending tap does nothing.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileViewBinding
import app.binding2.AlneLixCompactBinding
import app.binding2.AlneLixOnboardingBinding
import app.binding2.AlneLixSimpleBinding
import app.cta.animation.ButtonAnimator
import app.cta.state.NotContactedState
import app.relationship.cta3.ButtonAnimator as FreeAccessActions
import app.ui.core.Lockable
import app.ui.core.ViewBinder
import cta.scene.AnimationPlayable
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

internal class AnimatedCtaBinder(
    private val male: Boolean,
    private val animLock: Lockable?
) : ViewBinder<NotContactedState>, AnimationPlayable {

    private lateinit var animatorBinding: ProfileViewBinding
    /**
     * Assigned only in the profile branch, so reading it after another branch ran throws, since it
     * is lateinit.
     */
    lateinit var viewState: NotContactedState

    // Set once a connect tap happened, so the connect animation plays on the next scene change
    private var animationPending = false

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP states ignore access type: an ignored VIP gets the onboarding layout, any other VIP
        // the compact layout with dismiss and a secondary connect.
        return if (viewState.isVip) {
            if (viewState.isIgnored) {
                AlneLixOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    connectButton.setOnClickListener { viewState.connect() }
                }
            } else {
                AlneLixCompactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    dismissButton.setOnClickListener { viewState.dismiss() }
                    secondaryConnectButton.setOnClickListener { viewState.connect() }
                }
            }
        } else if (
            (viewState.accessType == AccessType.RECENTLY_JOINED ||
                viewState.accessType == AccessType.CONNECT_GATED) &&
            !viewState.isIgnored
        ) {
            // Reached for a non-VIP, non-ignored state with recently joined or connect gated
            // access, so CONNECT_GATED with isIgnored false lands here, not in the animated
            // layout.
            AlneLixSimpleBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                connectButton.setOnClickListener { viewState.connect() }
            }
        } else if (!viewState.isIgnored) {
            this.viewState = viewState
            ProfileViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // FREE_ACCESS shows only the free access button; any other access type reaching
                // this branch shows group1 instead.
                group1.visibility = if (!viewState.isIgnored && viewState.accessType != AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                btnFreeAccess.visibility = if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                // Assigned before any listener can fire, so the tap handlers and play
                // find it set.
                animatorBinding = this

                animatedConnectButton.setOnClickListener {
                    // Block repeated taps for a second
                    animatorBinding.animatedConnectButton.isEnabled = false
                    // The re-enable is posted on the button itself and runs after 1000 ms;
                    // enableAnimationButton sets the same flag without this delay.
                    animatorBinding.animatedConnectButton.postDelayed({
                        animatorBinding.animatedConnectButton.isEnabled = true
                    }, 1000L)
                    animationPending = true
                    viewState.connect()
                }

                enableAnimationButton.setOnClickListener {
                    animationPending = true
                    viewState.connect()
                }

                btnFreeAccess.setOnClickListener {
                    // FreeAccessActions is an import alias for the relationship ButtonAnimator,
                    // kept apart from the animation ButtonAnimator of the same simple name.
                    FreeAccessActions.onFreeAccessClick(it, male)
                }
            }
        } else {
            AlneLixOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                connectButton.setOnClickListener { viewState.connect() }
            }
        }
    }

    override fun play() {
        if (animationPending) {
            // Cleared first so a repeated play without a new tap does nothing; the lock, when not
            // null, is taken before the animation starts and is handed to the animator.
            animationPending = false
            animLock?.lock()
            ButtonAnimator.playConnectAnimation(animatorBinding, animLock)
        }
    }
}
