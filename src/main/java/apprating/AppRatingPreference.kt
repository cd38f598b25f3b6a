package apprating

import com.google.gson.Gson

/**
 * Whether the member rated the app, when the layer was last shown and how often; toString is the
 * stored JSON.
 */
data class AppRatingPreference(
    val isRated: Boolean,
    val lastShownTimeStamp: Long,
    val shownCount: Int,
) {
    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromString(json: String): AppRatingPreference = Gson().fromJson(json, AppRatingPreference::class.java)
    }
}
