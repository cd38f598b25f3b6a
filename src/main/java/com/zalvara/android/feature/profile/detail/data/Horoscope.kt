package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's horoscope: where it is kept, whether it is protected, and its links. */
data class Horoscope(
    val domain: String?,
    @SerializedName("is_protected") val is_protected: Boolean?,
    val links: List<Link>?,
    val message: String?,
    @SerializedName("uploaded_link") val uploaded_link: String?,
    @SerializedName("show_astro") val show_astro: Boolean?,
) {
    /** Nothing of the horoscope needs building from the member's side; kept for Profile's build step. */
    fun make() = Unit
}
