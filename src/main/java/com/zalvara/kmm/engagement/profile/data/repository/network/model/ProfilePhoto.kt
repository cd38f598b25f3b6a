package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** One photo of a profile, as the server sends it; isAvailable is false while it cannot be shown. */
@Serializable
data class ProfilePhoto(
    val isAvailable: Boolean = true,
)
