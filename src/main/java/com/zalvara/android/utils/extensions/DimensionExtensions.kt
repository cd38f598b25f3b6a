package com.zalvara.android.utils.extensions

import android.view.View
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this view's screen pixels. */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()
