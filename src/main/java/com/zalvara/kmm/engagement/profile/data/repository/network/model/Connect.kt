/*
 * Carries a connection status string, read from the JSON key connect_status.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Connect(
    @SerialName("connect_status")
    val connectStatus: String
)
