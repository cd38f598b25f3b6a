package app.storage

import storage.ComplimentLocalStorage

/** The compliments' device state, kept in the app's key-value store; unset, compliments are off and the nudge may not show. */
class ComplimentLocalStorageImpl(private val localStorage: KeyValueStore) : ComplimentLocalStorage {
    override fun isEnabled(): Boolean = localStorage.getBoolean(KEY_ENABLED)

    override fun getNudgeIndex(): Int = localStorage.getInt(KEY_NUDGE_INDEX) ?: -1

    override fun isNudgeShown(): Boolean = localStorage.getBoolean(KEY_NUDGE_SHOWN)

    override fun resetNudge() = localStorage.putBoolean(KEY_NUDGE_SHOWN, false)

    private companion object {
        const val KEY_ENABLED = "compliments_enabled"
        const val KEY_NUDGE_INDEX = "compliments_nudge_index"
        const val KEY_NUDGE_SHOWN = "compliments_nudge_shown"
    }
}
