/*
 * Tracks paging progress for a listing. updateFromState copies the item counts from each
 * non-loading result and clears the loading flag, and setPosition records the last visible row.
 * Callers should call markLoading when they request a page, so shouldPrefetch stays false until
 * the next result arrives.
 */
package app.engagement.profile

import com.zalvara.kmm.core.helpers.network.State
import result.ApiResult
import paging.ApiResponse

class PagingState {
    private var loading = true
    private var loaded = false
    private var position = 0
    var totalItems = 0; private set
    private var loadedItems = 0
    private var prefetchThreshold = 3

    val isExhausted: Boolean
        get() = !loading && loaded && loadedItems >= totalItems

    fun markLoading() { loading = true }

    val shouldPrefetch: Boolean
        get() = loadedItems < totalItems &&
                (loadedItems - position) < prefetchThreshold &&
                !loading

    fun setPosition(position: Int) { this.position = position }

    // The names the matches listing view model uses.
    fun onItemVisible(position: Int) = setPosition(position)
    fun shouldLoadNextPage(): Boolean = shouldPrefetch
    fun onNextPageRequested() = markLoading()
    fun hasMorePages(): Boolean = !isExhausted

    fun <T> updateFromState(result: ApiResult<ApiResponse<T>>?) {
        when(result?.state) {
            State.LOADING -> loading = true
            else -> {
                loaded = true
                loading = false
                result?.data?.let {
                    totalItems = it.totalItems
                    loadedItems = it.loadedItems
                }
            }
        }
    }
}
