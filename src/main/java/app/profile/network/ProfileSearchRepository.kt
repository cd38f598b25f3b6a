/*
 * Fetches profile lists, inbox pages, intents, profile details and daily recommendations from
 * remote endpoints, posts skip actions, and wraps each network call's outcome in an ApiResult.
 * Most request methods build a query map, join a base URL from apiDomains with a path, and send
 * the request through gateway.client with headers produced by the soaHeaders lambda. The reply is
 * then classified: a 2xx body becomes Success, another status is decoded as AppServerError into
 * ApiError, a decode failure becomes ApiError with the status, and a transport failure becomes
 * ErrorResult, while CancellationException is rethrown. Private helpers turn a
 * ProfileTypeConstants value into path segments, inbox action and type names, flags and refine
 * filters. getProfilesByTypes runs one request per type concurrently and collects the results into
 * a map.
 */
package app.profile.network

import auth.session.ApiDomains
import gateway.ApiGateway
import apinetwork.NetworkResponse
import apinetwork.errorMessage
import apinetwork.networkJson
import apinetwork.reportException
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.DecoratorList
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.FieldSetConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.InboxParamAction
import com.zalvara.kmm.engagement.profile.data.repository.local.InboxParamType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InAppModuleRegistry
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSearchResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.encodeToJsonElement
import metadata.MetaDataMapper
import com.zalvara.android.data.models.relationship.MetaKey
import paging.PagingData
import profilecontract.ProfileDataSource

/**
 * Keeps no mutable fields. Every request reads the injected gateway client, base URLs and header
 * lambda afresh, and getProfilesByTypes issues several calls at once through the same instance.
 */
class ProfileSearchRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val metaDataMapper: MetaDataMapper,
) : ProfileSearchDataSource, ProfileDataSource, profile.engagement.RecommendationRepository {

    /**
     * Requests one page of search results from searches/v1/{memberLogin}/paginate, ten per page.
     * The page number and cache key come from pagingData, and the PROFILE_IDS, TOTAL_COUNT and
     * PAGINATION field sets are requested.
     */
    override suspend fun getSearchPage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData,
    ): ApiResult<ProfileSearchResponse> {
        // Values are Any? because Ktor's parameter() skips null values and calls toString() on the
        // rest. A null pagingData.key therefore leaves the cache key out of the query, while the
        // Int 10 is sent as "10".
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
            ApiParamKeysConstants.PAGE_NUMBER.value to pagingData.page,
            ApiParamKeysConstants.CACHE_KEY.value to pagingData.key,
        )
        // A list of pairs rather than a map, because every entry shares the FIELD_SET key. A map
        // would keep only the last value; this list appends three separate FIELD_SET entries to
        // the query.
        val fieldSetKeys = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
        )
        // The path is appended directly to soaBaseUrl, so that base must end with a separator for
        // the segments to join correctly.
        val url = apiDomains.soaBaseUrl + "searches/v1/" + memberLogin + "/paginate"
        return try {
            val response = gateway.client.get(url) {
                // Ordinary parameters go first, then the repeated FIELD_SET entries. Each
                // parameter() call appends rather than replaces, which lets the same key appear
                // several times.
                params.forEach { (k, v) -> parameter(k, v) }
                fieldSetKeys.forEach { (k, v) -> parameter(k, v) }
                headers {
                    // soaHeaderMap() invokes the header lambda anew for this request, so header
                    // values changed between calls are picked up without rebuilding the
                    // repository.
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    // Declared inside the headers block even for a body-less GET; it adds the JSON
                    // Content-Type header to the request.
                    contentType(ContentType.Application.Json)
                }
            }
            // The whole body is read as text before any decoding. Both the success and error
            // branches parse this captured string, and the status code stays available to every
            // later branch.
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                // The range is inclusive at both ends: 200 and 299 take the success path, 300 and
                // above go to the error branch. A 2xx reply whose body does not match the expected
                // type throws during decoding and ends in the ApiError below, carrying that 2xx
                // code.
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileSearchResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    // Non-2xx replies are expected to carry an AppServerError body. Its nested
                    // error.message becomes the result message, and the parsed error is kept for
                    // callers that need more than text.
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                // Reached when either body fails to decode, for example a 500 answered with an
                // HTML page. The failure is reported and turned into an ApiError that keeps the
                // HTTP status but has no parsed server error.
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must stay ahead of the generic
            // one. Swallowing it would turn a cancelled coroutine into an ErrorResult and let its
            // caller carry on as if the request had merely failed.
            throw e
        } catch (e: Exception) {
            reportException(e)
            // Only failures before a status is known reach here, such as connection or timeout
            // errors. The result therefore carries the throwable and no HTTP code.
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Loads the first inbox list for a profile type from inbox/v1/{memberLogin}/{type}{/action},
     * with sort, IS_QR_STACK and direction chosen from the type. For request_inbox the path ends
     * in the REQUEST type value then the PENDING action value. For contacts_viewed_you it ends in
     * CONTACT_DETAIL then VIEWED_BY_THEM.
     */
    override suspend fun getInboxList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
    ): ApiResult<ProfileResponse> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.INBOX_LIST.serverName,
        )
        // SORT_TYPE is sent only when a Sort is given; with null no sort parameter appears in the
        // query.
        sort?.let { params[ApiParamKeysConstants.SORT_TYPE.value] = it.sortName }
        // IS_QR_STACK is set to true only for the two received types; all other types omit the
        // parameter instead of sending false.
        if (profileType == ProfileTypeConstants.received_inbox ||
            profileType == ProfileTypeConstants.received_filtered_out
        ) {
            params[ApiParamKeysConstants.IS_QR_STACK.value] = true
        }
        // accepted_by_them sends DIRECTION "out" and accepted_by_me sends "in"; other types send
        // no DIRECTION. The two conditions are exclusive, so neither overwrites the other.
        if (profileType == ProfileTypeConstants.accepted_by_them) {
            params[ApiParamKeysConstants.DIRECTION.value] = "out"
        }
        if (profileType == ProfileTypeConstants.accepted_by_me) {
            params[ApiParamKeysConstants.DIRECTION.value] = "in"
        }
        // getInboxActionValue returns null for unlisted types, and the empty string makes the next
        // line drop the action segment. For example, blocked yields
        // .../inbox/v1/{memberLogin}/{CONNECT value} with no trailing slash.
        val actionValue = getInboxActionValue(profileType) ?: ""
        val actionSegment = if (actionValue.isNotBlank()) "/$actionValue" else ""
        // getInboxTypeValue falls back to the CONNECT value, so every profile type produces a URL
        // here.
        val typeValue = getInboxTypeValue(profileType)
        val url = apiDomains.soaBaseUrl + "inbox/v1/" + memberLogin + "/" + typeValue + actionSegment
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Fetches a later inbox page from inbox/v1/{memberLogin}/pagination. The paging values are
     * sent under PAGE and KEY, not under the PAGE_NUMBER and CACHE_KEY names that getSearchPage
     * uses.
     */
    override suspend fun getInboxPage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData,
    ): ApiResult<ProfileResponse> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.INBOX_LIST.serverName,
            ApiParamKeysConstants.PAGE.value to pagingData.page,
            ApiParamKeysConstants.KEY.value to pagingData.key,
        )
        val url = apiDomains.soaBaseUrl + "inbox/v1/" + memberLogin + "/pagination"
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Fetches a filtered inbox page with a POST to inbox/v1/{memberLogin}/refine. All inputs
     * travel as query parameters, and no request body is set.
     */
    override suspend fun getRefinedInbox(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData,
    ): ApiResult<ProfileResponse> {
        // FILTERS is always present. For a type getFilterValue does not map, its value is an empty
        // string, which parameter() still sends as an empty value because only null is skipped.
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.INBOX_LIST.serverName,
            ApiParamKeysConstants.PAGE.value to pagingData.page,
            ApiParamKeysConstants.KEY.value to pagingData.key,
            ApiParamKeysConstants.FILTERS.value to getFilterValue(profileType),
        )
        // Sort and IS_QR_STACK follow the same rules as in getInboxList, but no DIRECTION is added
        // here.
        sort?.let { params[ApiParamKeysConstants.SORT_TYPE.value] = it.sortName }
        if (profileType == ProfileTypeConstants.received_inbox ||
            profileType == ProfileTypeConstants.received_filtered_out
        ) {
            params[ApiParamKeysConstants.IS_QR_STACK.value] = true
        }
        val url = apiDomains.soaBaseUrl + "inbox/v1/" + memberLogin + "/refine"
        return try {
            val response = gateway.client.post(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Reads the first page of intents for one type from
     * intent/v1/{memberLogin}/{profileType.value}; getProfilesByTypes takes this path for blocked
     * and ignored. The body is decoded as ProfileResponse and converted afterwards.
     */
    override suspend fun getIntentsByType(
        memberLogin: String,
        profileType: ProfileTypeConstants,
    ): ApiResult<ProfileSearchResponse> {
        // The limit is the String "10" here but the Int 10 in other methods; both reach the query
        // as "10" because parameter() uses toString().
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to "10",
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )
        val url = apiDomains.soaBaseUrl + "intent/v1/" + memberLogin + "/" + profileType.value
        // Typed as ApiResult<ProfileResponse> so the whole try expression, including both error
        // results, has one type before result.map converts it.
        val result: ApiResult<ProfileResponse> = try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
        // Applies toProfileSearchResponse through result.map, so the caller gets the same response
        // type as the search endpoints return.
        return result.map { it.toProfileSearchResponse() }
    }

    /**
     * Fetches the next intent page from intent/v1/{memberLogin}/pagination, using PAGE and KEY
     * like getInboxPage. The result is converted to ProfileSearchResponse the same way as in
     * getIntentsByType.
     */
    override suspend fun getIntentPage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData,
    ): ApiResult<ProfileSearchResponse> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
            ApiParamKeysConstants.PAGE.value to pagingData.page,
            ApiParamKeysConstants.KEY.value to pagingData.key,
        )
        val url = apiDomains.soaBaseUrl + "intent/v1/" + memberLogin + "/pagination"
        val result: ApiResult<ProfileResponse> = try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
        return result.map { it.toProfileSearchResponse() }
    }

    /**
     * Loads full profiles from profileBaseUrl + v1/profiles/ into a map keyed by string.
     * profileIds is passed through as one string, so any separator between ids must already be in
     * it, and memberLogin goes in the MEMBER parameter.
     */
    override suspend fun getProfileDetails(
        memberLogin: String,
        profileIds: String,
        locationNearMeData: LocationNearMeData?,
    ): ApiResult<DataWrapper<Map<String, ProfileResponseModel>>> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.MEMBER.value to memberLogin,
            ApiParamKeysConstants.PROFILES.value to profileIds,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.PROFILE_PAGE.serverName,
        )
        // Coordinates are added as a pair or not at all: latitude "12.9" with a blank longitude
        // sends neither. These use the LATITUDE_DETAIL and LONGITUDE_DETAIL keys, not the LATITUDE
        // and LONGITUDE keys of the near-me search.
        locationNearMeData?.let {
            val latD = it.latitude
            val lngD = it.longitude
            if (latD.isNotBlank() && lngD.isNotBlank()) {
                params[ApiParamKeysConstants.LATITUDE_DETAIL.value] = latD
                params[ApiParamKeysConstants.LONGITUDE_DETAIL.value] = lngD
            }
        }
        val url = apiDomains.profileBaseUrl + "v1/profiles/"
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    // The full generic type is given because decodeFromString picks its serializer
                    // from the type argument.
                    val decoded = networkJson.decodeFromString<DataWrapper<Map<String, ProfileResponseModel>>>(
                        networkResponse.body!!,
                    )
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Starts one child coroutine per requested type inside coroutineScope, so the requests run
     * together and the function returns only when all have finished. Blocked and ignored go to the
     * intents endpoint; every other type goes to getNearMeSearch with no location, so near_me here
     * sends no coordinates. An empty list makes no requests and returns an empty map.
     */
    override suspend fun getProfilesByTypes(
        memberLogin: String,
        profileTypeList: List<ProfileTypeConstants>,
    ): Map<ProfileTypeConstants, ApiResult<ProfileSearchResponse>> =
        coroutineScope {
            // If a type appears twice in the list, both requests are made, but associate keeps
            // only the later result for that key.
            profileTypeList.map { profileType ->
                profileType to async {
                    // Both callees catch request and decode failures and return them as results,
                    // so a failing type normally shows up as an error entry instead of cancelling
                    // its siblings.
                    if (profileType.isBlockedOrIgnoredType()) {
                        getIntentsByType(memberLogin, profileType)
                    } else {
                        getNearMeSearch(memberLogin, profileType, null)
                    }
                }
            }.associate { (profileType, result) -> profileType to result.await() }
        }

    /**
     * Exposes the private extension used by getProfilesByTypes, so callers see the same endpoint
     * split: true only for blocked and ignored.
     */
    override fun isBlockedOrIgnored(profileType: ProfileTypeConstants): Boolean =
        profileType.isBlockedOrIgnoredType()

    /** One type's profiles, as getProfilesByTypes fetches each (FetchProfileTypesLambda). */
    suspend fun fetchByType(profileId: String, profileTypeConstants: ProfileTypeConstants): ApiResult<ProfileSearchResponse>? =
        getProfilesByTypes(profileId, listOf(profileTypeConstants))[profileTypeConstants]

    /** The session headers every request of this repository sends (the SoaHeadersConfigLambdas). */
    fun getSoaHeaders(): () -> SoaHeaders = soaHeaders

    /**
     * Sends a GET with action=dismiss to the dismiss-most-pp-toggle page on webBaseUrl for
     * memberLogin. It returns the InAppModuleRegistry decoded from the reply.
     */
    override suspend fun dismissMostPreferredToggle(
        memberLogin: String,
    ): ApiResult<DataWrapper<InAppModuleRegistry>> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.ACTION.value to "dismiss",
        )
        val url = apiDomains.webBaseUrl + "api/pages/dismiss-most-pp-toggle/" + memberLogin
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<DataWrapper<InAppModuleRegistry>>(
                        networkResponse.body!!,
                    )
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Loads the my_matches search with a page limit of 10, a FEATURED_LIMIT of 21, and five field
     * sets, including FEATURED and MOST_PREFERRED_TOGGLE_INFO.
     */
    override suspend fun getMyMatches(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean,
    ): ApiResult<ProfileSearchResponse> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to "10",
            ApiParamKeysConstants.FEATURED_LIMIT.value to "21",
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )
        // mostPreference matters only when isForcedToggle is true: true sends "Y" and false sends
        // "N". With isForcedToggle false, no FORCE_TOGGLE_VALUE is sent whatever mostPreference
        // is.
        if (isForcedToggle) {
            params[ApiParamKeysConstants.FORCE_TOGGLE_VALUE.value] = if (mostPreference) "Y" else "N"
        }
        val fieldSetKeys = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.FEATURED.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.MOST_PREFERRED_TOGGLE_INFO.value,
        )
        val url = apiDomains.soaBaseUrl + "searches/v1/" + memberLogin + "/my_matches"
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                fieldSetKeys.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileSearchResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Runs a search for one profile type under searches/v1/{memberLogin}/{segment}, adding flags,
     * field sets and location according to the type.
     */
    override suspend fun getNearMeSearch(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
    ): ApiResult<ProfileSearchResponse> {
        val params = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to "10",
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )
        // BUCKET_INDEX_SORT is sent for matches, search_by_criteria and near_me, and
        // PREFERRED_SELECTION=settings for the two recently-joined types. recently_joined, for
        // example, gets PREFERRED_SELECTION but no bucket sort, and the path segment
        // recently_joined.
        if (isBucketSortType(profileType)) {
            params[ApiParamKeysConstants.BUCKET_INDEX_SORT.value] = "true"
        }
        if (isRecentlyJoined(profileType)) {
            params[ApiParamKeysConstants.PREFERRED_SELECTION.value] = "settings"
        }
        val fieldSetValues = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
        )
        // near_me adds NEAR_ME_LOCATION and recent_visitors adds GATED_PROFILE_IDS, giving four
        // FIELD_SET entries instead of three.
        if (profileType == ProfileTypeConstants.near_me) {
            fieldSetValues.add(
                ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.NEAR_ME_LOCATION.value
            )
        }
        if (profileType == ProfileTypeConstants.recent_visitors) {
            fieldSetValues.add(
                ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.GATED_PROFILE_IDS.value
            )
        }
        // Location data is read only for near_me; other types ignore locationNearMeData.
        if (profileType == ProfileTypeConstants.near_me && locationNearMeData != null) {
            val latitude = locationNearMeData.latitude
            val longitude = locationNearMeData.longitude
            // LATITUDE, LONGITUDE and IS_CURRENT_APP_LOCATION are added together, and only when
            // both coordinates are non-blank.
            if (latitude.isNotBlank() && longitude.isNotBlank()) {
                params[ApiParamKeysConstants.LATITUDE.value] = latitude
                params[ApiParamKeysConstants.LONGITUDE.value] = longitude
                params[ApiParamKeysConstants.IS_CURRENT_APP_LOCATION.value] =
                    locationNearMeData.isCurrentAppLocation
            }
            // The locality is checked separately, so a selected place name is sent even when the
            // coordinates are blank, and coordinates can be sent with no locality.
            if (locationNearMeData.selectedPlaceText.isNotBlank()) {
                params[ApiParamKeysConstants.LOCALITY.value] = locationNearMeData.selectedPlaceText
            }
        }
        // near_me becomes near_me_with_geo_location; unmapped types such as matches use their own
        // value.
        val segment = getSearchPathSegment(profileType)
        val url = apiDomains.soaBaseUrl + "searches/v1/" + memberLogin + "/" + segment
        return try {
            val response = gateway.client.get(url) {
                params.forEach { (k, v) -> parameter(k, v) }
                fieldSetValues.forEach { (k, v) -> parameter(k, v) }
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<ProfileSearchResponse>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Fetches the member's entry under dr/v1/daily-recommendations. No query parameters are sent,
     * only the headers.
     */
    override suspend fun getAldaTix(
        memberLogin: String,
    ): ApiResult<DataWrapper<RenvaNiaDetails>> {
        val url = apiDomains.soaBaseUrl + "dr/v1/daily-recommendations/" + memberLogin
        return try {
            val response = gateway.client.get(url) {
                headers {
                    soaHeaderMap().forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<DataWrapper<RenvaNiaDetails>>(
                        networkResponse.body!!,
                    )
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /**
     * Posts a skip intent to api/intents/{memberLogin} on webBaseUrl. The body holds a data object
     * with the profile id and type "skip", plus metadata built from metaKey. A 2xx reply whose
     * body decodes as Unit becomes Success.
     */
    override suspend fun recordProfileAction(
        memberLogin: String,
        profileId: String,
        metaKey: MetaKey,
    ): ApiResult<Unit> {
        val url = apiDomains.webBaseUrl + "api/intents/" + memberLogin
        // Reads headers straight from the lambda instead of through soaHeaderMap(); the values are
        // fetched once, before the request is built.
        val headerMap = soaHeaders().toHeaders()
        // The mapped metadata is pre-encoded to a JsonElement with networkJson, while profileid
        // and type stay plain strings inside the map passed as the body.
        val jsonBodyMap = mapOf(
            "data" to mapOf("profileid" to profileId, "type" to "skip"),
            "metadata" to networkJson.encodeToJsonElement(metaDataMapper.map(metaKey)),
        )
        return try {
            val response = gateway.client.post(url) {
                headers {
                    headerMap.forEach { (k, v) -> append(k, v) }
                    contentType(ContentType.Application.Json)
                    // setBody resolves to the enclosing request builder, not the headers builder,
                    // so it sets the request body even though it is written inside the headers
                    // block.
                    setBody(jsonBodyMap)
                }
            }
            val networkResponse = NetworkResponse(response.status.value, response.bodyAsText())
            try {
                if (networkResponse.code in 200..299) {
                    val decoded = networkJson.decodeFromString<Unit>(networkResponse.body!!)
                    Success(decoded, networkResponse.code)
                } else {
                    val err = networkJson.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(code = networkResponse.code, error = err, message = err.error.message)
                }
            } catch (e: Exception) {
                reportException(e)
                ApiError(code = networkResponse.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportException(e)
            ErrorResult(throwable = e, message = errorMessage(e))
        }
    }

    /** A daily recommendation the member is not interested in is skipped. */
    override suspend fun recordProfileAction(memberLogin: String, profileId: String, metaKey: meta.MetaKey2): ApiResult<Unit> =
        recordProfileAction(memberLogin, profileId, MetaKey(metaKey.eventJourney, from_action = metaKey.label))

    // Copies the current SOA headers into an insertion-ordered map.
    /** The SOA headers every call sends, for the request builders outside this class. */
    fun getHeaders(): Map<String, String> = soaHeaderMap()

    /**
     * Invokes the soaHeaders lambda on each call, so each request gets the values current at send
     * time. If toHeaders() yields a key twice, the later value replaces the earlier one.
     */
    private fun soaHeaderMap(): Map<String, String> {
        val headerMap = LinkedHashMap<String, String>()
        for ((k, v) in soaHeaders().toHeaders()) {
            headerMap[k] = v
        }
        return headerMap
    }

    private fun getSearchPathSegment(input: ProfileTypeConstants): String =
        when (input) {
            ProfileTypeConstants.near_me -> "near_me_with_geo_location"
            // Both recently-joined types map to the same segment, and getNearMeSearch sets the
            // same parameters for each, so their requests are identical.
            ProfileTypeConstants.recently_joined,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> "recently_joined"
            ProfileTypeConstants.recently_viewed -> "recently_viewed"
            // Any type not listed here, for example matches, falls through to input.value.
            ProfileTypeConstants.preferred -> "preferred_matches"
            else -> input.value
        }

    /**
     * Decides the endpoint split in getProfilesByTypes and backs isBlockedOrIgnored; only the
     * blocked and ignored constants return true.
     */
    private fun ProfileTypeConstants.isBlockedOrIgnoredType(): Boolean =
        this == ProfileTypeConstants.blocked || this == ProfileTypeConstants.ignored

    private fun isRecentlyJoined(input: ProfileTypeConstants): Boolean =
        when (input) {
            ProfileTypeConstants.recently_joined,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> true
            else -> false
        }

    /**
     * Types in this set get BUCKET_INDEX_SORT=true in getNearMeSearch.
     */
    private fun isBucketSortType(input: ProfileTypeConstants): Boolean =
        when (input) {
            ProfileTypeConstants.matches,
            ProfileTypeConstants.search_by_criteria,
            ProfileTypeConstants.near_me -> true
            else -> false
        }

    /**
     * Chooses the trailing action segment in getInboxList. Several types collapse onto one action;
     * for example, all six accepted variants give the ACCEPTED value. Types not listed give null,
     * and the URL then ends at the type segment.
     */
    private fun getInboxActionValue(input: ProfileTypeConstants): String? =
        when (input) {
            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching -> InboxParamAction.PENDING.value
            ProfileTypeConstants.accepted_request,
            ProfileTypeConstants.accepted_inbox,
            ProfileTypeConstants.accepted_by_them,
            ProfileTypeConstants.accepted_by_me,
            ProfileTypeConstants.accepted_photo,
            ProfileTypeConstants.accepted_phone -> InboxParamAction.ACCEPTED.value
            ProfileTypeConstants.contacts_viewed_you -> InboxParamAction.VIEWED_BY_THEM.value
            ProfileTypeConstants.received_filtered_out -> InboxParamAction.FILTERED.value
            ProfileTypeConstants.received_super_connect -> InboxParamAction.PENDING_SUPER.value
            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile -> InboxParamAction.AWAITING.value
            ProfileTypeConstants.deleted,
            ProfileTypeConstants.deleted_inbox,
            ProfileTypeConstants.deleted_by_member,
            ProfileTypeConstants.deleted_by_profile -> InboxParamAction.DELETED.value
            else -> null
        }

    /**
     * Chooses the segment before the action. request_inbox and accepted_request use REQUEST,
     * contacts_viewed_you uses CONTACT_DETAIL, and all others, including received_inbox, use
     * CONNECT.
     */
    private fun getInboxTypeValue(input: ProfileTypeConstants): String =
        when (input) {
            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.accepted_request -> InboxParamType.REQUEST.value
            ProfileTypeConstants.contacts_viewed_you -> InboxParamType.CONTACT_DETAIL.value
            else -> InboxParamType.CONNECT.value
        }

    // Refine filter names, keyed by the ProfileTypeConstants ordinal.
    private fun getFilterValue(input: ProfileTypeConstants): String =
        when (input.ordinal) {
            // The mapping depends on each constant's position in ProfileTypeConstants. Inserting,
            // removing or reordering constants changes which filter name a type produces, with no
            // compile error. Ordinal 45 yields premium; any ordinal not listed yields an empty
            // string, which getRefinedInbox still sends.
            45 -> "premium"
            46 -> "most_preferred"
            60 -> "photo"
            59 -> "phone"
            54 -> "unviewed"
            53 -> "viewed"
            55 -> "memberlogin"
            56 -> "profileid"
            58 -> "deleted"
            49 -> "members_with_photos"
            50 -> "phone_verified"
            48 -> "online_now"
            52 -> "verified_profiles"
            else -> ""
        }
}
