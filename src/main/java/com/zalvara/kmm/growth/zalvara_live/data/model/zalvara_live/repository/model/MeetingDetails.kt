/*
 * Serializable call-session record holding whether to initiate the call, two session IDs, and Long
 * start and end times.
 */
package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class MeetingDetails(
    val initiateCall: Boolean,
    val vendorSessionId: String,
    val cometChatSessionId: String,
    val startTime: Long,
    val endTime: Long
)
