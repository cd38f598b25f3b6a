/*
 * Wraps a serialized list of profile photos under the key photos.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Photos(
    val photos: List<ProfilePhoto>
)
