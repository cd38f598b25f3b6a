/*
 * Logger2 implementation that hands each reported exception to the supplied ErrorTracker.
 */
package app.logging

class ErrorLogger(
    private val errorTracker: ErrorTracker
) : Logger2 {
    override fun logMessage(tag: String, log: Any) {
        log.toString()

    }

    override fun reportError(exception: Throwable) {
        errorTracker.recordError(exception)
    }
}
