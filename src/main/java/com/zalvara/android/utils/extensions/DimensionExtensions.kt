package com.zalvara.android.utils.extensions

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/** These density-independent pixels in the screen's pixels. */
fun Int.pixels(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("pixelsOf")
fun pixels(dp: Int): Int = dp.pixels()

/** [dp] density-independent pixels in this view's screen pixels. */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()
