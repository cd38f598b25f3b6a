package viewconfig

import com.google.gson.Gson

/**
 * Which views the server turns on, by key, in the server's order.
 */
class ViewConfig(private val config: LinkedHashMap<String, Boolean> = LinkedHashMap()) {

    fun configMap(): Map<String, Boolean> = config

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromString(json: String): ViewConfig? = Gson().fromJson(json, ViewConfig::class.java)
    }
}
