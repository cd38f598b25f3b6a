package com.zalvara.android.data.network.models.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Reads sent in one call to the batch endpoint (api/batch/{memberlogin}): each named part is one
 * request, and the answer names each part's answer the same way.
 */
data class BatchRequestModel(val parts: Map<String, Part>) {

    data class Part(
        val method: String,
        @SerializedName("relative_url") val relativeUrl: String,
        val query: Map<String, String>? = null,
    )
}
