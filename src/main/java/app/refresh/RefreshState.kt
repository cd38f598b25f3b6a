/*
 * Process-wide refresh flag that starts true, with volatile reads and synchronized writes.
 */
package app.refresh

object RefreshState {
    @Volatile
    var shouldRefresh: Boolean = true

    fun setShouldRefreshSynchronized(value: Boolean) {
        synchronized(this) {
            shouldRefresh = value
        }
    }
}
