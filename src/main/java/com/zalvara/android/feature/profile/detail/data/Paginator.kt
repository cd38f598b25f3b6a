package com.zalvara.android.feature.profile.detail.data

/** Where a listing page stands: its key, page size, page number and the total count. */
data class Paginator(
    val key: String?,
    val limitPerPage: Int,
    val page: Int,
    val totalCount: Int,
)
