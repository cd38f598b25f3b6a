package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's name, age, gender and marital status (the "basic" block of the profile response). */
data class Basic @JvmOverloads constructor(
    val age: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val gender: String,
    val username: String,
    @SerializedName("vip_name") val vipName: String? = null,
    @SerializedName("display_name_chat") val displayNameChat: String? = null,
    @SerializedName("marital_status") val maritalStatus: String? = null,
) {
    val isMale: Boolean
        get() = GenderEnum.getEnum(gender) == GenderEnum.MALE
}
