package gesture

import android.view.GestureDetector
import android.view.MotionEvent

/** Hands each scroll step's distances to [onScroll]; consumes no gesture. */
class ScrollGestureListener(
    private val onScroll: (distanceX: Float, distanceY: Float) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    /** For callers that follow only the vertical distance. */
    constructor(onVerticalScroll: (Float) -> Unit) : this({ _, distanceY -> onVerticalScroll(distanceY) })

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onScroll(distanceX, distanceY)
        return false
    }
}
