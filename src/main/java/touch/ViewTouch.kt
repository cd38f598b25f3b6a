package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Lets taps up to [expandYs] px above and below this view (and as far to each side) reach it,
 * through a touch delegate on its parent, once the view is laid out.
 */
fun View.expandHitArea(expandYs: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-expandYs, -expandYs)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}
