/*
 * Runs a connect button through a timed sequence. The button morphs into a progress state on a
 * grey background, and a 900 ms decelerating count from 1 to 100 fills it. At 100 the outer layer
 * turns green and a tick appears and plays its frame animation. After further fixed delays the
 * tick is hidden, the background returns to grey under a fade, and the morph is reverted. The
 * listener gets onAnimationStart when progress begins and one onAnimationEnd per reset cycle,
 * because the transition listener and the delayed revert both go through reportEnd, whose flags
 * are cleared each time the reset runnable runs.
 */
package premium.carousel

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import android.view.animation.AccelerateDecelerateInterpolator as BlueTickViewModel
import com.nairshaadi.android.R
import com.zalvara.android.ui.morphButton.CircularProgressButton

class ConnectButtonAnimator(
  private val button: CircularProgressButton,
  private val tick: ImageView
) {

    /**
     * Ends the reset cycle: on a normal end it reports completion unless the morph was already
     * reverted, and on cancel it reverts the morph itself first so the button is not left morphed.
     */
    class ConnectTransitionListener(private val animator: ConnectButtonAnimator) : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {} 

        override fun onTransitionEnd(transition: Transition) {
            if (!animator.morphReverted) animator.reportEnd()
        }

        override fun onTransitionCancel(transition: Transition) {
            animator.morphReverted = true
            animator.button.revertMorph {
                animator.reportEnd()
            }
        }

        override fun onTransitionPause(transition: Transition) {} 
        override fun onTransitionResume(transition: Transition) {} 
    }

    /**
     * The JVM setter is renamed so it does not clash with the explicit setListener below, which
     * has the same signature once nullability is erased.
     */
    @set:JvmName("assignListener")
    var listener: Animation.AnimationListener? = null

    /**
     * Together these allow at most one onAnimationEnd per cycle: endReported guards reportEnd, and
     * morphReverted stops the delayed revert and the transition end from acting after a cancel has
     * already reverted.
     */
    private var endReported = false
    private var morphReverted = false

    private fun reportEnd() {
        if (endReported) return
        endReported = true
        listener?.onAnimationEnd(null)
    }

    // The form the connect renderers and scene finders call.
    fun setListener(listener: Animation.AnimationListener) {
        this.listener = listener
    }

    /**
     * Reaching 100 switches the outer layer to green and starts the tick sequence.
     */
    private val iProgressUpdate: (ValueAnimator) -> Unit = {
        val progress = it.animatedValue as Int
        button.setProgress(progress)

        if (progress == 100) {
            setButtonBackground(button, R.drawable.bg_premium_carousal_green)
            showTick()
        }
    }

    /**
     * Plays the tick's frame animation once, then schedules the reset 600 ms later; if the tick
     * has no background the frame animation is skipped but the reset still runs.
     */
    private val animationRunnable = Runnable {
        val background = tick.background as AnimationDrawable?
        background?.isOneShot = true
        background?.start()
        iTransition
            .postDelayed(TRANSITION_DELAY)
    }

    private val iTransition = Runnable{
        endReported = false
        morphReverted = false
        // The zero delay passed here is replaced on the next line, so the fade starts 300 ms after
        // beginDelayedTransition.
        val transition = createTransition(0)
        transition.setStartDelay(BACK_TO_RESET_DURATION)
        transition.addListener(ConnectTransitionListener(this))
        TransitionManager.beginDelayedTransition(button.rootView as ViewGroup, transition)
        tick.visibility = View.INVISIBLE
        setButtonBackground(button, R.drawable.bg_premium_carousal_grey)
        // Fires 700 ms after this runnable, after the fade has begun at 300 ms, and does nothing
        // if a cancel already reverted the morph.
        Handler().postDelayed({
            if (!morphReverted) {
                button.revertMorph {
                    reportEnd()
                }
            }
        }, REVERT_DELAY)
    }

    private fun showTick() {
        tick.visibility = View.VISIBLE
        animationRunnable.postDelayed()
    }

    private fun Runnable.postDelayed(delay: Long = TICK_DELAY) {
        Handler().postDelayed(this, delay)
    }

    // Replaces the outer layer of the third drawable in the button's state list
    private fun setButtonBackground(btn: CircularProgressButton, drawable: Int) {
        (btn.background as StateListDrawable).constantState
            .let { it as DrawableContainer.DrawableContainerState }
            .children
            .let { it[2] as LayerDrawable }
            .apply {
                // Requires the background to be a StateListDrawable whose third child is a
                // LayerDrawable with this layer id; otherwise the casts throw.
                setDrawableByLayerId(
                    R.id.item_drawable_outer,
                    btn.context.resources.getDrawable(drawable)
                )
            }
    }

    private fun Runnable.postDelayed() {
        Handler().postDelayed(this, TICK_DELAY)
    }

    private fun createTransition(delayInMillis: Long): TransitionSet {
        return TransitionSet()
            .addTransition(Fade())
            .apply {
                setStartDelay(delayInMillis).setInterpolator(BlueTickViewModel())
            }
    }

    fun startAnimation() {
        startProgressAnimation()
    }

    /**
     * Worked timeline from the start: progress hits 100 near 900 ms, the tick animation starts
     * near 1200 ms, the reset runs near 1800 ms, the fade near 2100 ms and the revert near 2500
     * ms.
     */
    private fun startProgressAnimation() {
        listener?.onAnimationStart(null)
        button.startMorph()
        setButtonBackground(button, R.drawable.bg_premium_carousal_grey)
        ValueAnimator.ofInt(1, 100).apply {
            duration = ANIMATION_DURATION
            repeatMode = ValueAnimator.REVERSE
            interpolator = DecelerateInterpolator()
            addUpdateListener(iProgressUpdate)
            start()
        }
    }

    companion object {
        private const val TICK_DELAY = 300L
        private const val TRANSITION_DELAY: Long = 600
        private const val ANIMATION_DURATION: Long = 900L
        private const val BACK_TO_RESET_DURATION: Long = 300L
        private const val REVERT_DELAY: Long = 700L
    }
}
