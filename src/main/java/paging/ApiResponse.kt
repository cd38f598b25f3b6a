package paging

/**
 * One page of a paged listing: the items loaded so far and the listing's total count, which
 * PagingState compares to decide when to fetch the next page.
 */
data class ApiResponse<T>(val data: List<T>, val totalItems: Int) {
    val loadedItems: Int get() = data.size

    // The names the profile list view model reads them by.
    val ids: List<T> get() = data
    val total: Int get() = totalItems
    val items: List<T> get() = data
}
