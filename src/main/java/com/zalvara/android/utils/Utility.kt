package com.zalvara.android.utils

import android.app.ActivityManager
import android.content.Context

object Utility {
    /** Whether a service of this app's [serviceClass] is running now. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
