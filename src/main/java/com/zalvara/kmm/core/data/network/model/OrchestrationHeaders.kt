package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

/**
 * The headers of requests to the orchestration endpoints (compliments): the member's access
 * token, device and session.
 */
data class OrchestrationHeaders(
    val accessToken: String?,
    val deviceId: String?,
    val sessionId: String?,
    val constants: DeviceConstants,
) {

    /**
     * Only the values that are set become headers.
     */
    fun toHeaders(): Map<String, String> = listOf(
        "X-Access-Token" to accessToken,
        "x-device" to deviceId,
        "x-session-id" to sessionId,
    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
