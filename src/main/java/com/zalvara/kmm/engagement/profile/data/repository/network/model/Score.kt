/*
 * Serializable wrapper holding one required Partner, decoded from the key partner.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val partner: Partner,
)
