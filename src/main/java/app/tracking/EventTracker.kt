package app.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Core contract for dispatching analytics events.
 */
interface EventTracker {
    /**
     * Each implementation decides which keys of the untyped map it reads.
     */
    suspend operator fun invoke(data: Map<String, Any>)

    /** Dispatches from code that does not suspend (screens, Java); entries with a null value are dropped. */
    fun track(data: Map<String, Any?>) {
        trackingScope.launch {
            @Suppress("UNCHECKED_CAST")
            invoke(data.filterValues { it != null } as Map<String, Any>)
        }
    }

    fun trackEvent(data: Map<String, Any?>) = track(data)
}

private val trackingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
