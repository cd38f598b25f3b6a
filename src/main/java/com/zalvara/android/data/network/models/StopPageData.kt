package com.zalvara.android.data.network.models

/** A promo stop page's payload: the special promo it shows and the page it lands on. */
data class StopPageData(
    var specialpromoname: String? = null,
    var landing_url: String? = null,
)
