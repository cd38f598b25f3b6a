package profile.engagement

import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Pagination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import paging.PagingData
import result.ApiResult
import result.Success
import java.util.concurrent.ConcurrentHashMap

/**
 * The in-memory paging state of every profile list, keyed by its profile type (the engagement or
 * the detail constants): the pages loaded so far, the server's pagination, the last load result
 * and whether the list is refined. One instance is shared by the repositories and view models.
 */
class PageRepository {
    private val pages = ConcurrentHashMap<Enum<*>, MutableMap<Int, PagingData>>()
    private val paginations = ConcurrentHashMap<Enum<*>, Pagination>()
    private val resources = ConcurrentHashMap<Enum<*>, MutableStateFlow<ApiResult<Unit>?>>()
    private val refined = ConcurrentHashMap.newKeySet<Enum<*>>()
    private val entrySources = ConcurrentHashMap<Enum<*>, Int>()

    private fun resourceOf(type: Enum<*>) = resources.getOrPut(type) { MutableStateFlow(null) }

    fun setResource(type: Enum<*>, resource: ApiResult<Unit>) {
        resourceOf(type).value = resource
    }

    fun saveResult(type: Enum<*>, resource: ApiResult<Unit>) = setResource(type, resource)

    /** The load results of a type, from the latest one on; nothing until a load starts. */
    fun observeResource(type: Enum<*>): Flow<ApiResult<Unit>> = resourceOf(type).filterNotNull()

    fun getState(type: Enum<*>): State? = resources[type]?.value?.state

    /** After a failed load the stored failure is dropped, so the type loads as if fresh. */
    fun onRetry(type: Enum<*>) {
        val flow = resources[type] ?: return
        val state = flow.value?.state
        if (state == State.ERROR || state == State.UNSUCCESSFUL) flow.value = null
    }

    /**
     * Stores the server's pagination for the page just loaded: the page is numbered after the last
     * loaded one and keeps the pagination's page key.
     */
    fun setPagination(type: Enum<*>, pagination: Pagination) {
        paginations[type] = pagination
        val loaded = pages.getOrPut(type) { ConcurrentHashMap() }
        val number = lastLoadedPage(type) + 1
        loaded[number] = PagingData(pagination.currentPage, number)
    }

    fun savePagination(type: Enum<*>, pagination: Pagination) = setPagination(type, pagination)

    /** Forgets the pagination and the loaded pages, so the next load starts at page 1. */
    fun clearPagination(type: Enum<*>) {
        paginations.remove(type)
        pages.remove(type)
    }

    fun clearPages(type: Enum<*>) = clearPagination(type)

    /** Empties the list of a type: no pages, and a finished load with nothing in it. */
    fun showEmpty(type: Enum<*>) {
        clearPagination(type)
        setResource(type, Success(Unit))
    }

    /** A loaded page by its number; page 0 names the first one, as page 1 does. */
    fun getPage(type: Enum<*>, page: Int): PagingData? = pages[type]?.get(maxOf(page, 1))

    fun getPagingData(type: Enum<*>, page: Int): PagingData? = getPage(type, page)

    fun isPageLoaded(type: Enum<*>, page: Int): Boolean = getPage(type, page) != null

    fun hasPage(type: Enum<*>, page: Int): Boolean = isPageLoaded(type, page)

    /** The number of the last page loaded, 0 when none is. */
    fun lastLoadedPage(type: Enum<*>): Int = pages[type]?.keys?.maxOrNull() ?: 0

    fun currentPage(type: Enum<*>): Int = lastLoadedPage(type)

    /** Whether the server reports more profiles than the loaded pages hold. */
    fun hasNextPage(type: Enum<*>): Boolean {
        val pagination = paginations[type] ?: return false
        return lastLoadedPage(type) * pagination.requestedProfileCount < pagination.count
    }

    /** The page after the last loaded one, under the pagination's page key; null when there is none. */
    fun getNextPagingData(type: Enum<*>): PagingData? {
        if (!hasNextPage(type)) return null
        return PagingData(paginations.getValue(type).currentPage, lastLoadedPage(type) + 1)
    }

    /** The server's total for a type, or [default] (the count at hand) before any pagination. */
    fun getTotalCount(type: Enum<*>, default: Int): Int = paginations[type]?.count ?: default

    fun getProfileCount(type: Enum<*>): Int = paginations[type]?.count ?: 0

    /** A type is paged by the server once it has a pagination. */
    fun isSupported(type: Enum<*>): Boolean = paginations.containsKey(type)

    fun isRefined(type: Enum<*>): Boolean = type in refined

    fun setRefined(type: Enum<*>, isRefined: Boolean) {
        if (isRefined) refined.add(type) else refined.remove(type)
    }

    fun setEntrySource(type: Enum<*>, entrySource: Int?) {
        if (entrySource == null) entrySources.remove(type) else entrySources[type] = entrySource
    }
}
