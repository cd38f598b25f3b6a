package layoutparams

import android.content.res.Resources
import android.widget.FrameLayout

/** Sizes of the daily-recommendation cards inside their frame. */
object LayoutParamsHelper {
    private const val CARD_HEIGHT_SHARE = 0.7f

    /** Full width and most of the screen's height, like the profile cards around it. */
    fun createLayoutParams(): FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        (Resources.getSystem().displayMetrics.heightPixels * CARD_HEIGHT_SHARE).toInt(),
    )
}
