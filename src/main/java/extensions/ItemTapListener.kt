/*
 * Feeds the list's touch events to a GestureDetector and calls onTap when a single tap lands on a
 * row; which row was tapped is not passed on.
 */
package extensions

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Runs [onTap] when the member taps one of the list's rows. */
fun RecyclerView.attachItemTapListener(onTap: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (detector.onTouchEvent(e) && rv.findChildViewUnder(e.x, e.y) != null) onTap()
            // Returning false leaves the touch to the rows and to scrolling.
            return false
        }
    })
}
