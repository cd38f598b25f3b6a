package app.relationship.scene

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.binding2.OnboardingBinding
import app.relationship.cta3.AnimationLock
import app.relationship.state.NotContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.android.utils.animation.setListener
import cta.scene.AnimationPlayable
import animator.ViewAnimatorBuilder
import inbox.phonebook.DelayedTasks

/**
 * Scene for StartCtaViewFactory.
 *
 * While most of the time, the factories just need to inflate the view and be there, in special cases
 * like this one, the factory gets a new role to conduct the underlying animation also.
 *
 * Note that it has its own interface => [AnimationPlayable].
 */
class StartCtaViewFactory(
    private val animationLock: AnimationLock,
    private val animationController: ObviTroScene.AnimationController
) : SceneFinder<NotContactedPremiumState>, AnimationPlayable {

    /**
     * find() sets this; calling play() before find() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingBinding

    /**
     * Both branches take the animation lock before running.
     */
    override fun play() {
        if (animationController.isAnimating()) {
            this.binding.startAnimation()
        } else {
            this.binding.animateOut()
        }
    }

    override fun find(
        context: Context,
        viewState: NotContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = OnboardingBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* root = */ sceneRoot,
            /* attachToRoot = */ false
        ).apply {
            connectBtn.setOnClickListener {
                viewState.connect()
            }
        }
        // Kept so that play() acts on the view inflated most recently.
        this.binding = binding
        return binding
    }

    private fun playIconAnimation(binding: OnboardingBinding) {
        binding.successIcon.setVisibility(View.VISIBLE)
        val iconDrawable = binding.successIcon.drawable
        // Compat and platform animated drawables share no type, so each branch casts and registers
        // its own end listener. A drawable of neither kind throws ClassCastException in the else
        // branch.
        if (iconDrawable is Animatable2Compat) {
            val animatedVector = iconDrawable as Animatable2Compat
            animatedVector.setListener {
                // Release the lock shortly after the icon animation ends
                DelayedTasks.runAfterDelay(350L) {
                    animationLock.release()
                }
            }
            animatedVector.start()
        } else {
            val animatedVector = iconDrawable as Animatable2
            animatedVector.setListener {
                // Release the lock shortly after the icon animation ends
                DelayedTasks.runAfterDelay(350L) {
                    animationLock.release()
                }
            }
            animatedVector.start()
        }
    }

    fun OnboardingBinding.startAnimation() {
        // The lock taken here is released from the listeners in playIconAnimation, or when the icon is skipped.
        animationLock.lock()
        ViewAnimatorBuilder.animate(connectBtn)
            .fadeOut()
            .andAnimate(layoutTransition)
            .fadeIn()
            .startDelay(50L)
            .duration(100L)
            .onStop {
                connectBtn.setVisibility(View.INVISIBLE)
                layoutTransition.playAnimation()
                // After 350 ms layoutTransition is hidden and isAnimating() is checked again, so
                // the icon plays only if animation is still reported.
                DelayedTasks.runAfterDelay(350L) {
                    layoutTransition.setVisibility(View.GONE)
                    if (animationController.isAnimating()) {
                        playIconAnimation(this@startAnimation)
                    } else {
                        animationLock.release()
                    }
                }
            }.start()
    }

    /**
     * Releases the animation lock once the fade-out has finished.
     */
    fun OnboardingBinding.animateOut() {
        animationLock.lock()
        // The success icon is hidden at once, before the button fade starts.
        successIcon.setVisibility(View.GONE)
        ViewAnimatorBuilder.animate(connectBtn)
            .fadeOut()
            .duration(100)
            .onStop {
                animationLock.release()
            }.start()
    }
}
