/*
 * Keeps one state flow of paged astrologer listing results for each listing type and also posts
 * session requests. listing() creates a type's flow on first use, and every listing method shares
 * that flow. validateBranolioList reads the flow's current success value, works out the next page,
 * fetches it and writes back the merged result. pagingFlow hands the flow to collectors, and
 * clearListing resets it to null, so the next load starts again from page 1.
 */
package app.branolio.listing

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.pagination.ListingTypeConstant
import gateway.ApiGateway
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import paging.PageResult
import paging.PagingData
import resource.ApiSuccessResult
import resource.Resource
import resource.toResource
import result.Success
import teldetra.TeldetraRepository

/**
 * The astrologer listings a page at a time over [teldetraRepository], one flow per listing type,
 * and the session requests of the api.url server (api/astro/{memberlogin}/request).
 */
class TeldetraListingRepositoryImpl(
    private val teldetraRepository: TeldetraRepository,
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
) : TeldetraListingRepository {

    private val listings = HashMap<ListingTypeConstant, MutableStateFlow<Resource<PageResult<TeldetraListingData>>?>>()
    private var listingType = ListingTypeConstant.TELDETRA_LISTING

    /**
     * A type's flow starts at null, which pagingFlow hides until a first result arrives.
     */
    private fun listing(type: ListingTypeConstant) = listings.getOrPut(type) { MutableStateFlow(null) }

    override fun applyListingType(listingType: ListingTypeConstant) {
        this.listingType = listingType
    }

    /**
     * A refresh load from page 1, which replaces whatever the flow held.
     */
    override suspend fun prefetchListing(listingType: ListingTypeConstant, pageSize: Long) =
        validateBranolioList(listingType, refresh = true, pageSize = pageSize)

    /**
     * filterNotNull keeps the initial and cleared state from collectors, so they see only loaded
     * pages or failures.
     */
    override fun pagingFlow(listingType: ListingTypeConstant): Flow<Resource<PageResult<TeldetraListingData>>> =
        listing(listingType).filterNotNull()

    /** Loads the next page (the first on [refresh], or [pagingData]'s page) and adds it to the listing. */
    override suspend fun validateBranolioList(listingType: ListingTypeConstant, refresh: Boolean, pagingData: PagingData?, pageSize: Long) {
        // This is null on refresh or when the current value is not a success, so the load starts
        // over and drops the earlier items.
        val loaded = (listing(listingType).value as? ApiSuccessResult)?.data?.takeUnless { refresh }
        // The last page came back short, so nothing more is fetched unless a page is asked for
        // explicitly.
        if (loaded != null && !loaded.hasMore && pagingData == null) return
        // With page 2 loaded this asks for page 3, and with nothing loaded it asks for page 1.
        val page = pagingData?.page ?: ((loaded?.page ?: 0) + 1)
        val answer = teldetraRepository.fetchTeldetras(listingType, page, pageSize.toInt())
        listing(listingType).value = if (answer is Success) {
            val items = answer.data.map(::TeldetraListingData)
            // New items are appended to the loaded ones. hasMore holds only when the page came
            // back full: with pageSize 20, 20 items give true and 12 give false.
            ApiSuccessResult(PageResult(loaded?.items.orEmpty() + items, page, items.size >= pageSize))
        } else {
            // A failed fetch replaces the flow's value, so the flow no longer holds the items
            // loaded before.
            answer.map { PageResult(emptyList<TeldetraListingData>(), page, false) }.toResource()
        }
    }

    override suspend fun fetchTeldetra(astroId: String, mode: SessionAction.SessionRequestAction.Mode): Resource<AllowCommunicationResponse> =
        apiCall<AllowCommunicationResponse> {
            // The member's login is part of the request path.
            gateway.client.post(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/request") {
                parameter("teldetra_id", astroId)
                parameter("mode", mode.modeKey)
            }
        }.toResource()

    override suspend fun clearListing(listingType: ListingTypeConstant) {
        // Back to the hidden initial state, so the next validateBranolioList begins from page 1.
        listing(listingType).value = null
    }
}
