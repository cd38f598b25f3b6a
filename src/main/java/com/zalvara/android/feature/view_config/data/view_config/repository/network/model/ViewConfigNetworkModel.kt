/*
 * Gson data model for the view config response, holding a list of "dock" entries.
 */
package com.zalvara.android.feature.view_config.data.view_config.repository.network.model

import com.google.gson.annotations.SerializedName

data class ViewConfigNetworkModel(
    @SerializedName("dock")
    val dock: List<ViewConfigObjectModel> = emptyList()
)
