// Stand-in for firebase-perf's Trace (com.google.firebase:firebase-perf, not served here): measures the time
// from its start to stop() and writes it to the log, as there is no Firebase console to send it to.
package com.google.firebase.perf.metrics

import android.util.Log
import com.google.firebase.perf.util.Timer

class Trace(private val name: String) {
    private var startTime: Timer? = null

    fun start() {
        startTime = Timer()
    }

    /** Ends a started trace once; a trace that was never started or is already stopped is left alone. */
    fun stop() {
        val start = startTime ?: return
        startTime = null
        Log.i("FirebasePerformance", "$name: ${start.getDurationMicros(Timer())} us")
    }
}
