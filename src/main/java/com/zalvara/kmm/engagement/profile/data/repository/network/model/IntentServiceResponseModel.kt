/*
 * Holds a deserialized profile-search response and converts it into a ProfileSearchResponse,
 * passing the profile list through as is and rebuilding pagination from nullable network fields.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class IntentServiceResponseModel(
    val data: List<ProfileResponseModel>? = null,
    val pagination: paging.Pagination? = null,
    val gated: GatedBannerData? = null,
    val totalListCount: Int? = null
) {
    fun toDomainModel(): ProfileSearchResponse {
        // Each missing pagination field gets a default: with no pagination at all, totalCount is
        // null, requestedProfileCount is 10 and both contact limits are 0.
        return ProfileSearchResponse(
            totalCount = pagination?.totalCount,
            pagination = Pagination(
                currentPage = pagination?.currentPage ?: "",
                minContactCount = pagination?.minContactCount ?: 0,
                requestedProfileCount = pagination?.requestedProfileCount ?: 10,
                suppressContactLimit = pagination?.suppressContactLimit ?: 0
            ),
            profileServiceDetails = this.data,
        )
    }
}
