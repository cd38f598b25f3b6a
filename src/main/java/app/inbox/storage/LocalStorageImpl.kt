package app.inbox.storage

import android.content.Context

/** The received inbox's local store: its own preferences file, usable once opened, emptied when the member dismisses its tip. */
class LocalStorageImpl(context: Context) : LocalStorage {
    private val preferences = context.getSharedPreferences("inbox", Context.MODE_PRIVATE)

    override fun isEnabled(): Boolean = preferences != null

    override fun clear() = preferences.edit().clear().apply()
}
