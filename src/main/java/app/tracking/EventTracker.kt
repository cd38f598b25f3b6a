package app.tracking

/**
 * Core contract for dispatching analytics events.
 */
interface EventTracker {
    /**
     * Each implementation decides which keys of the untyped map it reads.
     */
    suspend operator fun invoke(data: Map<String, Any>)
}
