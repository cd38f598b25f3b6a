package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The registration overview after an ID proof: either the member may log in (doLogin), or
 * registration stops here (stopPage) with the reason to show.
 */
data class ROGOverviewModel(
    @SerializedName("data") val rogOverviewData: RogOverviewData,
) {
    data class RogOverviewData(
        @SerializedName("do_login") val doLogin: DoLogin? = null,
        @SerializedName("stop_page") val stopPage: StopPage? = null,
    )

    data class DoLogin(
        @SerializedName("memberlogin") val memberLogin: String,
        @SerializedName("access_token") val accessToken: String,
    )

    data class StopPage(
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
    )
}
