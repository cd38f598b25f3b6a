/*
 * Chains two animations on an animated view holder: after a 500 ms delay the content view fades in
 * with a slight overshoot. When that fade stops, the holder's animation view plays, and onComplete
 * runs when that animation ends.
 */
package ui.animation

import android.animation.Animator
import android.view.animation.OvershootInterpolator
import app.binding2.AnimatedViewHolder
import animator.ViewAnimatorBuilder

fun AnimatedViewHolder.fadeIn(onComplete: () -> Unit) {
    // Set to invisible first so the view stays hidden during the start delay.
    contentView.alpha = 0f
    ViewAnimatorBuilder.animate(contentView).alpha(0f, 1f).scale(1f).duration(250)
        .startDelay(500).interpolator(OvershootInterpolator()).start()
        .onStop {
            startEntryAnimator(this@fadeIn)
        }

    animationView.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onComplete()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
}

private fun startEntryAnimator(animatedViewHolder: AnimatedViewHolder) {
    animatedViewHolder.animationView.playAnimation()
}
