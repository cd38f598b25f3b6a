/*
 * Single-method sink that ErrorLogger forwards each reported Throwable to.
 */
package app.logging

interface ErrorTracker {
    fun recordError(e: Throwable)
}
