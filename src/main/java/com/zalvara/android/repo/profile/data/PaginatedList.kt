package com.zalvara.android.repo.profile.data

/** One page of a listing and the listing's total count. */
data class PaginatedList<T>(val data: List<T>, val totalCount: Int) {
    val totalItemsAvailable: Int get() = totalCount
}
