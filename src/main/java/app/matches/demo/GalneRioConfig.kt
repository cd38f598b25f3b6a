/*
 * Holds demo settings, turned to and from JSON with one shared Gson.
 */
package app.matches.demo

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields absent from the JSON keep them.
 */
data class GalneRioConfig(
    @SerializedName("switcher")
    @Expose
    val switcher: Boolean = false,
    @SerializedName("stackDemoCount")
    @Expose
    val stackDemoCount: Int = 0,
    @SerializedName("switcherListDemoCount")
    @Expose
    val switcherListDemoCount: Int = 0
) {
    /**
     * Returns JSON, so the string can be parsed back by fromJson.
     */
    override fun toString(): String {
        return gson.toJson(this)
    }

    companion object {
        private val gson = Gson()
        fun fromJson(json: String): GalneRioConfig? {
            return gson.fromJson(json, GalneRioConfig::class.java)
        }
    }
}
