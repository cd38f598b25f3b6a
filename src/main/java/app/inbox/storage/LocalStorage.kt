package app.inbox.storage

/** The received inbox's local store: whether it is usable, and clearing it when the member dismisses its tip. */
interface LocalStorage {
    fun isEnabled(): Boolean
    fun clear()
}
