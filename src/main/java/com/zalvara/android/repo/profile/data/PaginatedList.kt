package com.zalvara.android.repo.profile.data

/** One page of a listing and the listing's total count. */
data class PaginatedList<T>(val data: List<T>, val totalCount: Int) {
    val totalItemsAvailable: Int get() = totalCount

    /** Whether the listing holds items past the ones loaded so far. */
    val moreAvailable: Boolean get() = data.size < totalCount
}
