/*
 * Declares the server calls for profile lists. Every call except isBlockedOrIgnored takes the
 * member's login, and most take a profile type. Paged calls take PagingData. The three inbox calls
 * take an optional Sort and answer with ProfileResponse, while the other list calls answer with
 * ProfileSearchResponse.
 */
package app.profile.network

import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InAppModuleRegistry
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort
import paging.PagingData
import result.ApiResult

/** The server's profile lists: searches, inboxes, intents, my matches, near me, daily recommendations. */
interface ProfileSearchDataSource {
    suspend fun getSearchPage(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData): ApiResult<ProfileSearchResponse>
    suspend fun getInboxList(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?): ApiResult<ProfileResponse>
    suspend fun getInboxPage(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData): ApiResult<ProfileResponse>
    suspend fun getRefinedInbox(memberLogin: String, profileType: ProfileTypeConstants, sort: Sort?, pagingData: PagingData): ApiResult<ProfileResponse>
    suspend fun getIntentsByType(memberLogin: String, profileType: ProfileTypeConstants): ApiResult<ProfileSearchResponse>
    suspend fun getIntentPage(memberLogin: String, profileType: ProfileTypeConstants, pagingData: PagingData): ApiResult<ProfileSearchResponse>
    /**
     * Several types are fetched in one call, and each type is answered separately in the map.
     */
    suspend fun getProfilesByTypes(memberLogin: String, profileTypeList: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ApiResult<ProfileSearchResponse>>
    /**
     * The only member here that is not suspending and takes no login.
     */
    fun isBlockedOrIgnored(profileType: ProfileTypeConstants): Boolean
    /**
     * Answers with the in-app module registry wrapped in DataWrapper.
     */
    suspend fun dismissMostPreferredToggle(memberLogin: String): ApiResult<DataWrapper<InAppModuleRegistry>>
    suspend fun getMyMatches(memberLogin: String, mostPreference: Boolean, profileType: ProfileTypeConstants, isForcedToggle: Boolean): ApiResult<ProfileSearchResponse>
    /**
     * The location data may be null.
     */
    suspend fun getNearMeSearch(memberLogin: String, profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData?): ApiResult<ProfileSearchResponse>
    suspend fun getAldaTix(memberLogin: String): ApiResult<DataWrapper<RenvaNiaDetails>>
    /**
     * ApiResult<Unit> carries only success or failure. ProfileApi declares no matching call.
     */
    suspend fun recordProfileAction(memberLogin: String, profileId: String, metaKey: MetaKey): ApiResult<Unit>
}
