package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's family details. */
data class Family(
    val income: String?,
    @SerializedName("cultural_values") val culturalValues: String?,
    @SerializedName("type_of_family") val typeOfFamily: String?,
    val location: String?,
    @SerializedName("affluence_level") val affluenceLevel: String?,
    @SerializedName("parents_details") val parentsDetails: String?,
    @SerializedName("siblings_details") val siblingsDetails: String?,
)
