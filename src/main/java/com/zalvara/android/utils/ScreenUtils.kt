package com.zalvara.android.utils

import android.content.res.Resources
import kotlin.math.roundToInt

object ScreenUtils {
    /** Density-independent pixels to whole screen pixels, at the display's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
