package onlinestatus

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * The coloured dot at the start of a card's chat status text: a pulsing green dot while the
 * member is online, a still dot otherwise (grey when offline, amber when recently active).
 */
object OnlineStatusAnimator {
    private const val ONLINE = 0xFF2E7D32.toInt()
    private const val OFFLINE = 0xFF9E9E9E.toInt()
    private const val RECENT = 0xFFF9A825.toInt()

    /** Shows the online dot and returns the animator that pulses it; the caller starts and cancels it. */
    fun createPulseAnimator(view: TextView, drawablePadding: Int = 0): ValueAnimator {
        val dot = showDot(view, ONLINE, drawablePadding)
        return ValueAnimator.ofInt(255, 70).apply {
            duration = 700
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { dot.alpha = it.animatedValue as Int }
        }
    }

    /** Shows a still dot: grey when [isOffline], amber otherwise. */
    fun showStaticStatus(view: TextView, isOffline: Boolean, drawablePadding: Int = 0) {
        showDot(view, if (isOffline) OFFLINE else RECENT, drawablePadding)
    }

    private fun showDot(view: TextView, color: Int, drawablePadding: Int): GradientDrawable {
        val size = (view.resources.displayMetrics.density * 8).toInt()
        val dot = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setSize(size, size)
            setBounds(0, 0, size, size)
        }
        view.compoundDrawablePadding = drawablePadding
        view.setCompoundDrawablesRelative(dot, null, null, null)
        return dot
    }
}
