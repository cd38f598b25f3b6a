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
    val flags: Flags? = null,
)

/** Limits the server reports with an error: seconds until super connects or free connects come back. */
@Serializable
data class Flags(
    @SerialName("super_connect_time_left") val alneLixTimeLeft: Long? = null,
    @SerialName("paywall_time_left") val paywallTimeLeft: Long? = null,
) {
    /** The limits under the server's field names, as the swipe stacks read them. */
    val super_connect_time_left: Long? get() = alneLixTimeLeft
    val paywall_time_left: Long? get() = paywallTimeLeft
}
