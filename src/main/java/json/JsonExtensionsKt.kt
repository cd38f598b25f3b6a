/*
 * Recursively turns a JSONObject into a Kotlin map and logs the result before returning it. Nested
 * objects become maps, arrays become lists and JSONObject.NULL becomes null.
 */
package json

import logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()

    keys().forEach { key ->
        val value = get(key)

        if (value is JSONArray) {
            // Arrays are converted through a JSONObject keyed by element index
            val indexedValues = mutableMapOf<String, Any>()
            for (i in 0 until value.length()) {
                indexedValues[i.toString()] = value[i]
            }

            // Running the index-keyed object through toMap again converts nested objects and
            // arrays inside the array elements as well.
            map[key] = JSONObject(indexedValues).toMap().values.toList()
        } else if (value is JSONObject) {
            map[key] = value.toMap()
        } else {
            // primitive types: String, Int, Boolean, etc.
            map[key] = if (value == JSONObject.NULL) null else value
        }
    }
    AppLogger.d("JSONObject", map.toString())
    return map
}
