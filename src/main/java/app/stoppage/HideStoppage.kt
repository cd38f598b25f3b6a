/*
 * Singleton status telling callers to keep the stoppage hidden.
 */
package app.stoppage

object HideStoppage : StoppageStatus()
