/*
 * Builds the contacted-profile scene, where a tap on the action button plays a staged animation
 * and then accepts the view state. The click listener sets clicked and calls startAnimation, which
 * takes the shared AnimationLock and scales and fades the button into buttonAnimation. It plays
 * that, and 350 ms later swaps it for the result icon's drawable animation. When the drawable
 * finishes, the accept task runs and the lock is released after another 350 ms.
 */
package relationship.scene

import android.content.Context
import android.graphics.drawable.Animatable2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import animator.ViewAnimatorBuilder
import app.binding2.SceneLayoutBinding
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.animation.setListener
import app.relationship.cta3.AnimationLock
import app.relationship.state.ProfileContactedState
import inbox.phonebook.DelayedTasks

class AnimatedSceneFinder(private val animationLock: AnimationLock) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    /**
     * Only ever set to true, and only by the button's click listener, so startAnimation does
     * nothing before a tap.
     */
    private var clicked = false

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = SceneLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.actionButton.setOnClickListener {
            clicked = true
            // Accepting the state waits for the end of the drawable animation rather than
            // happening on the tap itself.
            startAnimation(binding) {
                viewState.accept()
            }
        }
        return binding
    }


    // Holds the animation lock until the drawable animation has ended and a short pause has passed.
    fun startAnimation(binding: SceneLayoutBinding, postAnimationTask: () -> Unit) {
        if (clicked) {
            animationLock.lock()
            ViewAnimatorBuilder.animate(binding.actionButton)
                    .scale()
                    .target(binding.buttonAnimation)
                    .fade()
                    .delay(50)
                    .duration(100)
                    .onEnd {
                        binding.buttonAnimation.playAnimation()
                        DelayedTasks.postDelayed(350) {
                            binding.buttonAnimation.visibility = View.GONE
                            runDrawableAnimation(binding, postAnimationTask)
                        }
                    }
                    .start()
        }
    }

    private fun runDrawableAnimation(binding: SceneLayoutBinding, postAnimationTask: () -> Unit) {
        // The primary and secondary views are hidden so the result icon is the only thing visible
        // for the final animation.
        binding.resultIcon.visibility = View.VISIBLE
        binding.primaryView.visibility = View.GONE
        binding.secondaryView.visibility = View.GONE
        // Both branches do the same work. They are split because the compat and platform
        // Animatable2 types each need their own cast and listener.
        if (binding.resultIcon.drawable is Animatable2Compat) {
            val animatable = binding.resultIcon.drawable as Animatable2Compat
            animatable.setListener {
                // The state is accepted first, and the lock stays held for 350 ms more so nothing
                // else can animate straight away.
                postAnimationTask()
                DelayedTasks.postDelayed(350) {
                    animationLock.release()
                }
            }
            animatable.start()
        } else {
            val animatable = binding.resultIcon.drawable as Animatable2
            animatable.setListener {
                postAnimationTask()
                DelayedTasks.postDelayed(350) {
                    animationLock.release()
                }
            }
            animatable.start()
        }
    }
}
