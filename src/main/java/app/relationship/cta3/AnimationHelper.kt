package app.relationship.cta3

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.nairshaadi.android.R

/**
 * Animations of the super-connect (alneLix) scenes.
 */
object AnimationHelper {

    /**
     * Onboarding pulse: the layout's super-connect button (or the whole layout when it has none)
     * grows and shrinks three times.
     */
    fun startPulse(binding: ViewDataBinding) {
        val target: View = binding.root.findViewById(R.id.btnAlneLix) ?: binding.root
        ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 600L
            repeatCount = 2
        }.start()
    }

    /** Fades the views out and takes them out of the layout, then calls onEnd. */
    fun hideViews(vararg views: View, onEnd: () -> Unit) {
        views.forEachIndexed { index, view ->
            view.animate().alpha(0f).setDuration(200L).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
                if (index == views.lastIndex) onEnd()
            }.start()
        }
        if (views.isEmpty()) onEnd()
    }

    /**
     * A sent connect: the connect button gives way to the connected layout while [animationView]
     * pops once, then onEnd.
     */
    fun playConnectAnimation(animationView: View, connectButton: View, connected: View, onEnd: () -> Unit) {
        connectButton.visibility = View.GONE
        connected.visibility = View.VISIBLE
        animationView.visibility = View.VISIBLE
        animationView.scaleX = 0f
        animationView.scaleY = 0f
        animationView.animate().scaleX(1f).scaleY(1f).setDuration(400L).withEndAction {
            animationView.visibility = View.GONE
            onEnd()
        }.start()
    }
}
