/*
 * Serializable account record decoded from JSON, with snake_case keys mapped to properties; status
 * and is_premium may be absent (defaulting to null and false), and getters derive the profile id
 * and deletion state.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Account(
    @SerialName("astro_profile")
    val astroProfile: Boolean,
    @SerialName("hidden")
    val hidden: Boolean,
    @SerialName("memberlogin")
    val memberlogin: String,
    @SerialName("membership")
    val membership: List<String>,
    @SerialName("membership_tag")
    val membershipTag: String,
    @SerialName("posted_by")
    val postedBy: String,
    @SerialName("screened")
    val screened: Boolean,
    @SerialName("status")
    val status: String? = null,
    @SerialName("is_premium")
    val isPremium: Boolean = false

) {
    val profileId: String get() = memberlogin
    val isHidden: Boolean get() = hidden
    /** A suspended or deactivated account: its profile counts as deleted. */
    val isDeleted: Boolean get() = isSuspendedOrDeactivated()

    fun isSuspendedOrDeactivated(): Boolean {
        // A null status yields false; matching ignores case but needs the whole word, so "SUSPEND"
        // counts while "suspended" does not.
        return status.equals("suspend", ignoreCase = true) ||
                status.equals("deactivate", ignoreCase = true)
    }
}
