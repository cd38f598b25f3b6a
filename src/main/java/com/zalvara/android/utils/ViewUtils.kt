package com.zalvara.android.utils

import android.os.Handler
import android.os.Looper

/**
 * View timing helpers shared by the screens.
 */
object ViewUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(delayMillis: Long, action: () -> Unit) {
        mainHandler.postDelayed(action, delayMillis)
    }
}
