/*
 * Pages through the member's session history for each listing type and appends every fetched page
 * to that type's state flow, which consumers observe. It also keeps an unread count for each
 * conversation and exposes their sum as a flow. fetchSessionHistory launches load on the injected
 * scope, while firstPage and updateInBackground run it in the caller's coroutine.
 * selectListingType only changes which type updateInBackground reloads.
 */
package history

import apinetwork.apiCall
import auth.session.ApiDomains
import auth.session.MemberLoginSource
import chat.BatchApi
import com.zaltedor.data.pagination.ListingTypeConstant
import conversation.history.SessionHistoryRepository
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import paging.PageResult
import resource.ApiSuccessResult
import resource.Resource
import resource.toResource
import result.Success

/**
 * The member's past sessions of the api.url server (api/astro/{memberlogin}/history), a page at a
 * time, one flow per listing type, and the unread messages of each conversation.
 */
class SessionHistoryRepositoryImpl(
    private val scope: CoroutineScope,
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLogin: MemberLoginSource,
    private val pageSize: Int = 20,
) : SessionHistoryRepository {

    /**
     * Holds one state flow per listing type, created on first use by history(). Each flow stays
     * null until its first load finishes.
     */
    private val histories = HashMap<ListingTypeConstant, MutableStateFlow<Resource<PageResult<BatchApi>>?>>()
    /**
     * Maps conversation id to unread count. The whole map is replaced on each update, so
     * collectors receive a new map every time.
     */
    private val unread = MutableStateFlow(emptyMap<String, Int>())
    private var listingType = ListingTypeConstant.TELDETRA_LISTING

    /**
     * Locks the map, so two callers asking for the same type get the same flow.
     */
    private fun history(type: ListingTypeConstant) = synchronized(histories) { histories.getOrPut(type) { MutableStateFlow(null) } }

    override fun fetchSessionHistory(listingType: ListingTypeConstant, refresh: Boolean) {
        scope.launch { load(listingType, refresh) }
    }

    /**
     * Skips the initial null, so a collector's first value is the first loaded page or error.
     */
    override fun fetchHistoryFlow(listingType: ListingTypeConstant): Flow<Resource<PageResult<BatchApi>>> =
        history(listingType).filterNotNull()

    override fun updateUnreadCount(conversationId: String, count: Int) {
        unread.value = unread.value + (conversationId to count)
    }

    /**
     * Sums unread counts across all conversations, e.g. {a=2, b=3} gives 5, and re-emits on every
     * map change.
     */
    override fun unreadCount(): Flow<Int> = unread.map { it.values.sum() }

    /**
     * Sets the entry to 0 rather than removing it; either way it adds nothing to the sum.
     */
    override fun resetUnreadCount(conversationId: String) = updateUnreadCount(conversationId, 0)

    /**
     * Always reloads from page 1 of the type last passed to selectListingType, which is
     * TELDETRA_LISTING until one is chosen.
     */
    override suspend fun updateInBackground() = load(listingType, refresh = true)

    override suspend fun firstPage(listingType: ListingTypeConstant) = load(listingType, refresh = true)

    override fun selectListingType(listingType: ListingTypeConstant) {
        this.listingType = listingType
    }

    /** Loads the next page (the first on [refresh]) and adds it to the history. */
    private suspend fun load(listingType: ListingTypeConstant, refresh: Boolean) {
        // Paging continues only from an earlier success. After an error, before any load, or on
        // refresh, loaded is null, so the request is for page 1 and the old items are dropped.
        val loaded = (history(listingType).value as? ApiSuccessResult)?.data?.takeUnless { refresh }
        // Once a listing has hasMore false, a non-refresh call returns without a request.
        if (loaded != null && !loaded.hasMore) return
        // For example, loaded page 2 gives page 3; with nothing loaded, page 1 is requested.
        val page = (loaded?.page ?: 0) + 1
        val answer = apiCall<List<BatchApi>> {
            gateway.client.get(apiDomains.apiUrl() + "api/astro/${memberLogin.getMemberLogin()}/history") {
                parameter("listing_type", listingType.value)
                parameter("page", page)
                parameter("limit", pageSize)
            }
        }
        // hasMore is true only when the page came back full. With pageSize 20, a page of 20 items
        // means another page is tried, while 19 means the listing is done.
        history(listingType).value = if (answer is Success) {
            ApiSuccessResult(PageResult(loaded?.items.orEmpty() + answer.data, page, answer.data.size >= pageSize))
        } else {
            // Any answer other than Success is converted through toResource, and the items loaded
            // earlier are not carried into it.
            answer.map { PageResult(emptyList<BatchApi>(), page, false) }.toResource()
        }
    }
}
