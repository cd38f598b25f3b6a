package com.zalvara.android.data.network.models

/**
 * The server's answer to a request between members; [Error] is what a refused request carries.
 */
class SOARecommendationModel {
    var status: String? = null
    var message: String? = null

    class Error(
        var status: String = "",
        var message: String? = null,
        var messageShortcode: String? = null,
        var datetime: String? = null,
        var url: String? = null,
        var qs: String? = null,
        var group: String? = null,
        var header: String? = null,
    )
}
