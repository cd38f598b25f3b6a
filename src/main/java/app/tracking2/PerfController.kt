package app.tracking2

import com.google.firebase.perf.util.Clock

/**
 * The app's start, from which the launch traces measure. MyApplication records it; until then the
 * launch trace is skipped.
 */
object PerfController {
    var appStartTrace: Clock? = null
        private set
    var isLaunchTraceSkipped = true
        private set
    private var appStartMillis = 0L

    fun recordAppStart() {
        appStartTrace = Clock()
        appStartMillis = System.currentTimeMillis()
        isLaunchTraceSkipped = false
    }

    fun getAppStartTime(): Long = appStartMillis
}
