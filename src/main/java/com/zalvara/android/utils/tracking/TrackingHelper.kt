package com.zalvara.android.utils.tracking

import android.content.Context
import com.zalvara.android.MyApplication

/** The screen names analytics logs and the application context the trackers are built with. */
object TrackingHelper {

    /** The screens that log their own name. */
    enum class SCREENLOGGER {
        BLOCKEDMEMBERS,
        BROADERMATCHES,
        DISCOVER_PREMIUMMATCHES,
        DISCOVER_RECENTLYJOINED,
        DISCOVER_RECENTVISITORS,
        HIDEPROFILE,
        IGNOREDMEMBERS,
        MYMAYBE,
        PREFERREDMATCHES,
        PROFILESVIEWED,
        REVERSEMATCHES,
    }

    /** Logs that [screen] is showing. */
    @JvmStatic
    fun setCustomScreenLogName(screen: SCREENLOGGER?) {
        screen?.let { FirebaseTracking.trackEvent("screen_view_${it.name.lowercase()}") }
    }

    @JvmStatic
    fun getAppilicationContext(): Context = MyApplication.getAppContext()
}
