package com.zalvara.android.feature.chat.meet.utils

import android.content.Context

/** [dp] density-independent pixels in this screen's pixels. */
fun Context.toDp(dp: Int): Float = dp * resources.displayMetrics.density
