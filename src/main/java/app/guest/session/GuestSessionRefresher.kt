/*
 * Declares the contract for refreshing an experiment session by its id.
 */
package app.guest.session

interface GuestSessionRefresher {
    suspend fun refreshSession(sessionId: String)
}
