package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where near-me matches were looked for: the locality, and whether the member picked it. */
@Serializable
data class NearMeResponse(
    @SerialName("locality")
    val locality: String,
    @SerialName("is_manual")
    val isManual: Boolean,
)
