/*
 * KeyValueStore backed by the private SharedPreferences file "app"; every write goes through
 * apply(), so it is saved in the background while later reads in the process see it at once.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences

class PrefsKeyValueStore(
    private val context: Context
) : KeyValueStore {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("app", Context.MODE_PRIVATE)

    override fun setInt(key: String, value: Int?) {
        // SharedPreferences cannot hold a null int, so null removes the key, and getInt then
        // returns null for it.
        if (value == null)
            preferences.edit().remove(key).apply()
        else
            preferences.edit().putInt(key, value).apply()
    }

    override fun clear() {
        // Wipes every key in the "app" file; logout reaches this through KeyValueStore.
        preferences.edit().clear().apply()
    }

    override fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    override fun getInt(key: String): Int? {
        // contains() is checked first, so a missing key gives null and the -1 default is never
        // returned for one.
        return if (preferences.contains(key))
            preferences.getInt(key, -1)
        else
            null
    }

    override fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
