package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a listing page stands: which page, how many profiles it asked for and the contact limits. */
@Serializable
data class Pagination(
    @SerialName("current_page") val currentPage: String = "",
    @SerialName("min_contact_count") val minContactCount: Int = 0,
    @SerialName("requested_profile_count") val requestedProfileCount: Int = 10,
    @SerialName("suppress_contact_limit") val suppressContactLimit: Int = 0,
    val count: Int = 0,
    @SerialName("total_count") val totalCount: Int? = null,
)

/** The my-matches toggle the search result reports (flag "Y" turns it on). */
@Serializable
data class SearchStatus(
    val flag: String? = null,
    @SerialName("is_enabled") val isEnabled: Boolean? = null,
    val reason: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
)

/** A search result page: the profiles, the featured ones, the total and the paging. */
@Serializable
data class ProfileSearchResponse(
    @SerialName("total_count") val totalCount: Int? = null,
    val pagination: Pagination? = null,
    @SerialName("profiles") val profileServiceDetails: List<ProfileResponseModel>? = null,
    @SerialName("featured_profiles") val featuredProfiles: List<ProfileResponseModel>? = null,
    val status: SearchStatus? = null,
    @SerialName("page_number") val pageNumber: Int? = null,
) {
    val profiles: List<ProfileResponseModel>? get() = profileServiceDetails
}

/** The blurred profiles of a gated listing. */
@Serializable
data class GatedBannerData(val placeholders: List<BannerProfileGroup> = emptyList())

/** An inbox or intent list page: the profiles, the paging and the gated (blurred) ones. */
@Serializable
data class ProfileResponse(
    val profiles: List<ProfileResponseModel>? = null,
    val pagination: Pagination? = null,
    @SerialName("gated_profile") val gatedProfile: GatedBannerData? = null,
    @SerialName("total_count") val totalCount: Int? = null,
) {
    fun mapper(): ProfileSearchResponse = toProfileSearchResponse()

    fun toProfileSearchResponse(): ProfileSearchResponse =
        ProfileSearchResponse(totalCount = totalCount, pagination = pagination, profileServiceDetails = profiles)
}

/** The sort a list is asked for, by its server name. */
@Serializable
data class Sort(@SerialName("sort_name") val sortName: String)

/** The in-app module switches the server returns when a toggle is dismissed. */
@Serializable
data class InAppModuleRegistry(val modules: Map<String, Boolean> = emptyMap())
