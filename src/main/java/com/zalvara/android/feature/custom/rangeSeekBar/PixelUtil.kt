package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context
import kotlin.math.roundToInt

object PixelUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
