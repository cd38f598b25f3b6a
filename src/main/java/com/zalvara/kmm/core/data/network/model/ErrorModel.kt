package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The error the server sends with an unsuccessful answer; messageShortcode names a stored message. */
@Serializable
data class ErrorModel(
    val message: String? = null,
    val title: String? = null,
    val header: String? = null,
    @SerialName("action_name") val actionName: String? = null,
    @SerialName("message_shortcode") val messageShortcode: String? = null,
    val email: String? = null,
    @SerialName("previous_email") val previousEmail: String? = null,
)
