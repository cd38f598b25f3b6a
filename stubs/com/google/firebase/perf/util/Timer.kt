// Stand-in for firebase-perf's Timer (com.google.firebase:firebase-perf, not served here): a point in time
// on the monotonic clock.
package com.google.firebase.perf.util

import android.os.SystemClock

class Timer {
    private val micros = SystemClock.elapsedRealtimeNanos() / 1000

    /** Microseconds from this point to [end]. */
    fun getDurationMicros(end: Timer): Long = end.micros - micros
}
