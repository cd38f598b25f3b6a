package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

/** A tracking call's answer: one entry per request key. */
data class ResponseData(val data: Map<String, TrackLogin> = emptyMap())

/** Whether the server took the request under this key. */
data class TrackLogin(val action_status: Boolean = false)
