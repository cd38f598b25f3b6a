package com.evvitix.helpers.performance_tracking

import android.os.SystemClock
import android.util.Log

/**
 * Times one named trace in-process and logs its duration when stopped. A stop without a start, or a
 * second stop, records nothing.
 */
class NamedPerfTrace(private val name: String) : PerfTrace {

    private var startedAt: Long = -1L

    override fun startTracking() {
        startedAt = SystemClock.elapsedRealtime()
    }

    override fun stopTracking() {
        stop(null)
    }

    override fun addAttributeAndStop(value: String) {
        stop(value)
    }

    private fun stop(attribute: String?) {
        if (startedAt < 0) return
        val durationMs = SystemClock.elapsedRealtime() - startedAt
        startedAt = -1L
        Log.i("PerfTrace", "$name: $durationMs ms" + (attribute?.let { " [$it]" } ?: ""))
    }
}
