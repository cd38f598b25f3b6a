package com.zalvara.android.data.preference.cache_user_data

import com.google.gson.JsonObject
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * Takes the signed-in member out of the dashboard answer for PreferenceCachingHelper, and hears
 * whether it was stored.
 */
abstract class UserDataExtractor {

    /** The member as the preferences keep it; null when the answer holds no member. */
    open fun extract(response: DorvaNiaResponse?): MemberPreferenceEntry? {
        val member = response?.member ?: return null
        return MemberPreferenceEntry().apply {
            memberLogin = member.string("memberlogin")
            username = member.string("memberlogin")
            displayName = member.string("name")
            gender = member.string("gender")
            age = member.string("age")
            nearestCity = member.string("city")
            memberShipType = member.string("membership")
            premiumStatus = (member.string("membership") == "premium").toString()
            memberEmail = member.string("email")
            imagePath = member.getAsJsonObject("photos")?.string("medium")
            profileActivated = member.string("profile_activated")?.toLong() ?: 0
        }
    }

    /** Told whether the member's data was stored. */
    abstract fun onResult(saved: Boolean)

    private fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}
