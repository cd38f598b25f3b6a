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

    // verify
    @JvmStatic
    fun checkInternetAvailable(context: Context?): Boolean = ZalvaraUtils.checkInternetAvailable(context)

    /** The map as a URL query: "?key=value&key2=value2", keys and values URL-encoded. */
    @JvmStatic
    fun getMapToStringUrl(params: Map<String, String>): String =
        params.entries.joinToString("&", prefix = "?") {
            java.net.URLEncoder.encode(it.key, "UTF-8") + "=" + java.net.URLEncoder.encode(it.value, "UTF-8")
        }
}
