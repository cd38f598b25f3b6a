package trackers

/** One analytics destination of the astrologer sub-app. */
interface Tracker<E> {
    suspend fun track(event: E)
}
