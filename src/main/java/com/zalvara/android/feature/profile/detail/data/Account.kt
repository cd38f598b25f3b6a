package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's account: login id, membership and visibility. */
data class Account(
    @SerializedName("astro_profile") val astroProfile: Boolean,
    val hidden: Boolean,
    val memberlogin: String,
    val membership: List<String>,
    @SerializedName("membership_tag") val membershipTag: String,
    @SerializedName("posted_by") val postedBy: String,
    val screened: Boolean,
    val status: String? = null,
)
