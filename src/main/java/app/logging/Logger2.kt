package app.logging

/**
 * Logging port with separate paths for tagged messages and thrown errors.
 */
interface Logger2 {
    fun logMessage(tag: String, log: Any)
    fun reportError(exception: Throwable)

    /** The name the view models log a failed result under. */
    fun logError(tag: String, error: Any) = logMessage(tag, error)
}
