package app.login.di

import session.LogoutListener

/**
 * Calls logout on every registered listener.
 */
class LogoutManager(
    private val set: Set<@JvmSuppressWildcards LogoutListener>
) {
    fun logoutAll() {
        // Follows the set's iteration order; an exception skips the remaining listeners.
        set.forEach { it.logout() }
    }
}
