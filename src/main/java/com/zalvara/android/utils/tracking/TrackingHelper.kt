package com.zalvara.android.utils.tracking

import android.content.Context
import com.zalvara.android.MyApplication

/** The app context for trackers, and the name under which the current list screen is logged. */
object TrackingHelper {

    /** The list screens that log under their own name. */
    enum class SCREENLOGGER {
        PREFERREDMATCHES, BROADERMATCHES, REVERSEMATCHES, MYMAYBE, PROFILESVIEWED, BLOCKEDMEMBERS,
        IGNOREDMEMBERS, HIDEPROFILE, DISCOVER_PREMIUMMATCHES, DISCOVER_RECENTLYJOINED, DISCOVER_RECENTVISITORS
    }

    /** The screen now logged; null when the screen has no name of its own. */
    var screenLogName: SCREENLOGGER? = null
        private set

    @JvmStatic
    fun getAppilicationContext(): Context = MyApplication.getAppContext()

    @JvmStatic
    fun setCustomScreenLogName(logger: SCREENLOGGER?) {
        screenLogName = logger
        logger?.let { FirebaseTracking.trackEvent("screen_" + it.name.lowercase()) }
    }
}
