/*
 * Serializable wrapper holding a single request type string.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequestType(val type: String)
