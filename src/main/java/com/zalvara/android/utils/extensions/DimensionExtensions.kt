package com.zalvara.android.utils.extensions

import android.content.res.Resources

/** These density-independent pixels in the screen's pixels. */
fun Int.pixels(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("pixelsOf")
fun pixels(dp: Int): Int = dp.pixels()
