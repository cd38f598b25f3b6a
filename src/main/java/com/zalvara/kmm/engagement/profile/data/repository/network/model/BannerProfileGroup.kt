package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** One blurred profile of a gated banner: its photos. */
@Serializable
data class BannerProfileGroup(
    val photos: List<ProfilePhoto>,
)
