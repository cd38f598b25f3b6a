package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context
import com.zalvara.android.utils.ZalvaraUtils

object PixelUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = ZalvaraUtils.convertDip2Pixels(context, dp)
}

/** This many dp in pixels on the context's screen. */
fun Int.toPx(context: Context): Int = PixelUtil.dpToPx(context, this)

@JvmName("toPxOfDp")
fun toPx(dp: Int, context: Context): Int = PixelUtil.dpToPx(context, dp)
