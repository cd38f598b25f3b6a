/*
 * Contract for a typed key-value store; as a LogoutListener, each implementation gets logout
 * handling that runs its own clear().
 */
package app.storage

import session.LogoutListener

interface KeyValueStore : LogoutListener {
    fun putString(key: String, value: String?)
    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)
    /**
     * The result cannot be null, so each implementation must pick a value for missing keys.
     */
    fun getBoolean(key: String): Boolean

    fun setInt(key: String, value: Int?)
    fun getInt(key: String): Int?

    fun clear()

    // Logging out wipes every stored value.
    override fun logout() {
        clear()
    }
}
