package pager

import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList

/**
 * Tells a paged stack of profiles when to load the next page and when the current listing is
 * used up: [update] takes each result of the listing (all profiles loaded so far and the total),
 * [position] is the card the member is on.
 */
class PagerShouldLoadChecker {

    var pageSize = 20
    var position = 0

    private var loadedCount = 0
    private var total = 0
    private var loading = false

    fun update(resource: Resource<PaginatedList<*>>) {
        loading = resource.status == Status.LOADING
        resource.data?.let {
            loadedCount = it.data.size
            total = it.totalCount
        }
    }

    /** How many profiles are loaded, the end of what the member can swipe through. */
    fun limit(): Int = loadedCount

    fun totalCount(): Int = total

    /** The server holds more profiles than are loaded and no page is on its way. */
    fun shouldLoadMore(): Boolean = !loading && loadedCount < total

    /** More are due once the member is within one page of the loaded end. */
    fun needsMoreData(): Boolean = shouldLoadMore() && position + pageSize >= loadedCount

    /** Every profile of the listing is loaded and the member has gone past the last one. */
    fun needsSourceSwitch(): Boolean = !loading && loadedCount >= total && position >= total

    /** The forms ProfilePagerViewModel calls: the card in view and each result of the listing. */
    fun onPosition(position: Int) {
        this.position = position
    }

    fun onResource(resource: Resource<PaginatedList<*>>) = update(resource)

    /** The forms MatchesListViewModel calls: each result of the list, and a page asked for. */
    fun onResourceChanged(resource: Resource<PaginatedList<*>>) = update(resource)

    /** The forms the matches carousel calls: counting starts afresh at its first page, each result, another page due. */
    @Suppress("UNUSED_PARAMETER")
    fun setStartPage(page: Int) = reset()

    fun onResult(resource: Resource<PaginatedList<*>>) = update(resource)

    fun shouldLoad(): Boolean = shouldLoadMore()

    /** The name MatchesListViewModel gives [shouldFilter]. */
    fun isEnabled(): Boolean = shouldFilter()

    fun markLoading() {
        loading = true
    }

    /** The whole listing is loaded, so what goes after its last profile (a gating banner) may be added. */
    fun shouldFilter(): Boolean = !loading && loadedCount >= total

    fun reset() {
        position = 0
        loadedCount = 0
        total = 0
        loading = false
    }
}
