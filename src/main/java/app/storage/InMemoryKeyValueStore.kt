/*
 * KeyValueStore held only in memory: missing booleans read as false, and missing ints and strings
 * read as null.
 */
package app.storage

class InMemoryKeyValueStore : KeyValueStore {

    /**
     * Values of mixed types share one map; each getter casts with as?, so a key stored under
     * another type reads as missing.
     */
    private val values = mutableMapOf<String, Any?>()

    override fun setInt(key: String, value: Int?) {
        // Storing null keeps the key with a null value rather than removing it, and getInt still
        // returns null for it.
        values[key] = value
    }

    override fun clear() {
        values.clear()
    }

    override fun getBoolean(key: String): Boolean {
        return values[key] as? Boolean ?: false
    }

    override fun getInt(key: String): Int? {
        return values[key] as? Int
    }

    override fun getString(key: String): String? {
        return values[key] as? String
    }

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun putString(key: String, value: String?) {
        values[key] = value
    }
}
