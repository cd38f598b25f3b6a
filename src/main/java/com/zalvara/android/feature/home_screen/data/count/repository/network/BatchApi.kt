package com.zalvara.android.feature.home_screen.data.count.repository.network

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import countmodel.CountSummary
import result.ApiResult

/** The home screen's counts, fetched in one batch call. */
interface BatchApi {
    suspend fun fetchBatchCounts(request: BatchCountRequestBuilder): ApiResult<CountSummary>
}
