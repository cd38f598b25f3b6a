/*
 * Holds one count section as parsed by Gson: a status code, a list of entries and a search block.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

data class CountBatchResponseSubModel (

    @SerializedName("code"    ) val code   : String?,
    @SerializedName("data"    ) val data   : List<CountResponseReccModel>?,
    @SerializedName("search"  ) val search : Search?,

    )
