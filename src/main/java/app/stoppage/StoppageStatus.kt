/*
 * Sealed base type for stoppage statuses, extended by ShowStoppage and HideStoppage.
 */
package app.stoppage

sealed class StoppageStatus
