package app.relationship.cta3

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

/**
 * Turns a sent connect button into a tick: the label gives way to a check mark that fades in, and
 * the listener hears the animation's start and end.
 */
class MorphButtonAnimator(private val button: TextView) {

    private var listener: Animation.AnimationListener? = null

    fun setAnimationListener(listener: Animation.AnimationListener) {
        this.listener = listener
    }

    fun setListener(listener: Animation.AnimationListener) {
        this.listener = listener
    }

    fun start() {
        button.text = TICK
        button.isEnabled = false
        val fadeIn = AlphaAnimation(0f, 1f).apply { duration = DURATION }
        fadeIn.setAnimationListener(listener)
        button.startAnimation(fadeIn)
    }

    private companion object {
        const val TICK = "\u2713"
        const val DURATION = 300L
    }
}
