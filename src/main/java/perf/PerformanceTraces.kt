package perf

import com.google.firebase.perf.metrics.Trace

object PerformanceTraces {
    /** A new trace of [name], already started. */
    fun start(name: String): Trace = Trace(name).apply { start() }
}
