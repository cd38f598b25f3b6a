package counter

import android.view.View

/** Moves the bottom CTA bar that carries the connect counter in and out of view. */
object BottomCounterAnimator {
    private const val DURATION_MS = 300L

    fun slideUp(view: View) {
        view.animate().translationY(0f).setDuration(DURATION_MS).start()
    }

    fun slideDown(view: View) {
        view.animate().translationY(view.height.toFloat()).setDuration(DURATION_MS).start()
    }

    /** Puts the bar back in place at once. */
    fun restore(view: View) {
        view.animate().cancel()
        view.translationY = 0f
    }
}
