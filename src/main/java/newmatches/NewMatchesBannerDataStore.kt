package newmatches

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData

/**
 * Keeps the recently-joined banner of the dashboard response, as JSON, in the preferences it is
 * handed; nothing saved reads as null.
 */
object NewMatchesBannerDataStore {

    private const val KEY = "recently_joined_banner_data"

    @JvmStatic
    fun read(preferences: SharedPreferences): RecentlyJoinedBannerData? =
        preferences.getString(KEY, null)?.let { Gson().fromJson(it, RecentlyJoinedBannerData::class.java) }

    @JvmStatic
    fun save(data: RecentlyJoinedBannerData?, preferences: SharedPreferences) {
        preferences.edit().putString(KEY, data?.let { Gson().toJson(it) }).apply()
    }
}
