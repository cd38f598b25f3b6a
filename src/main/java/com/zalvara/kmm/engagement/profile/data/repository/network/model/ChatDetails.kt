/*
 * Chat presence decoded with kotlinx.serialization. lastonlinestatus_time has no default, so input
 * lacking it fails to decode. The icon status string is converted to a ChatStatus on each read.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatDetails(
    val icon_status: String? = null,
    val lastonlinestatus_time: Long,
    @SerialName("lastonlinetext")
    val lastOnlineText: String? = null
) {
    val lastOnlineStatus: String? get() = lastOnlineText

    // Unknown or missing icon status maps to Idle
    val chatStatus: ChatStatus
        get() = try {
            // The name must match a constant exactly; no case change is applied first.
            ChatStatus.valueOf(icon_status ?: "")
        } catch (e: Exception) {
            ChatStatus.Idle
        }
}
