package com.evvitix.helpers.performance_tracking

/**
 * A timed performance trace: started, then stopped, optionally with one attribute recorded at the stop.
 */
interface PerfTrace {
    fun startTracking()
    fun stopTracking()
    fun addAttributeAndStop(value: String)
}
