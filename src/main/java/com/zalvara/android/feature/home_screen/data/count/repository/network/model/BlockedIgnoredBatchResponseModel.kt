/*
 * Holds a count section whose payload is a single number rather than a list of entries.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

data class BlockedIgnoredBatchResponseModel (

    @SerializedName("code"    ) val code   : String?,
    @SerializedName("data"    ) val data   : CountData?,

    ){
    data class CountData (
        val count : Int
    )
}
