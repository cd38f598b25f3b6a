/*
 * Singleton status telling callers to show the stoppage.
 */
package app.stoppage

object ShowStoppage : StoppageStatus()
