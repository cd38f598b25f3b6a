package touch

import android.view.View
import viewext.expandHitArea

/** Widens the view's touch area by [expandYs] pixels above and below (see [expandHitArea]). */
fun View.expandTouchArea(expandYs: Int) = expandHitArea(expandYs)
