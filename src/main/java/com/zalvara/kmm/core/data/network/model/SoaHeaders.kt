package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

/**
 * The headers every SOA request carries: the member's access token, device, entry point, event
 * referrer and session. baseUrl is the API host without scheme or trailing slash.
 */
data class SoaHeaders(
    val baseUrl: String,
    val eventReferrer: String?,
    val accessToken: String?,
    val deviceId: String?,
    val entryPoint: String?,
    val sessionId: String?,
    val deviceConstants: DeviceConstants,
) {

    /**
     * Only the values that are set become headers.
     */
    fun toHeaders(): Map<String, String> = listOf(
        "X-Access-Token" to accessToken,
        "x-device" to deviceId,
        "x-entpt" to entryPoint,
        "x-evtref" to eventReferrer,
        "x-session-id" to sessionId,
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
