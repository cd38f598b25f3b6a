package com.zalvara.android.data.network.models

/**
 * Where a request to another member comes from: the screen, the entry point and the referrer.
 */
class Metadata {
    var se: String? = null
    var from_action: String? = null
    var channel: String? = null
    var source: String? = null
    var actionSource: String? = null
    var entryPoint: String? = null
    var evtLoc: String? = null
    var eventLoc: String? = null
    var eventReferrer: String? = null
    var evtRef: String? = null
    var platform: String? = null
}
