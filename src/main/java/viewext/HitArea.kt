package viewext

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens the view's touch area by [expandYs] pixels above and below, through its parent. */
fun View.expandHitArea(expandYs: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        area.top -= expandYs
        area.bottom += expandYs
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}
