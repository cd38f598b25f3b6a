package app.profile.mapper

import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import json.JsonFactory

/**
 * Moves a profile between the app's model and the listing model. Both hold the profile response
 * under the same JSON keys, so the one is written as JSON and read back as the other.
 */
object ProfileMapper {
    private val gson = Gson()

    fun toNetworkProfile(profile: Profile): ProfileListItem =
        JsonFactory.json.decodeFromString(ProfileListItem.serializer(), gson.toJson(profile))
}
