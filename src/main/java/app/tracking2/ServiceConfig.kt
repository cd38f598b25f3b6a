package app.tracking2

import app.analytics.callback.ErrorCallback
import app.logging.ErrorTracker
import crash.CrashReporter

/** Where the app's caught errors go: the crash reporter. */
class ServiceConfig : ErrorCallback, ErrorTracker {
    override fun onError(e: Exception) = CrashReporter.report(e)

    override fun recordError(e: Throwable) = CrashReporter.report(e)
}
