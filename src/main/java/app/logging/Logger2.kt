package app.logging

/**
 * Logging port with separate paths for tagged messages and thrown errors.
 */
interface Logger2 {
    fun logMessage(tag: String, log: Any)
    fun reportError(exception: Throwable)
}
