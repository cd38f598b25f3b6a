/*
 * Holds a profile's basic block as the server sends it and derives the names cards read; gender is
 * decoded through GenderSerializer, and summary and profileId become empty strings when their keys
 * are missing.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A profile's name, age, gender and one-line summary (the "basic" block of the profile). */
@Serializable
data class BasicInfo(
    val age: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @Serializable(with = GenderSerializer::class) val gender: GenderEnum,
    val username: String,
    @SerialName("vip_name") val vipName: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: Long? = null,
    val summary: String = "",
    @SerialName("profile_id") val profileId: String = "",
) {
    /**
     * A null first name falls back to the display name, but an empty first name is kept as it is.
     */
    val name: String get() = firstName ?: displayName
    val profileName: String get() = displayName
    /**
     * False for every gender other than MALE.
     */
    val isMale: Boolean get() = gender == GenderEnum.MALE
    val subtitle: String get() = summary
}
