package com.zalvara.android.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The view contact call's answer: its status, which names the reason in short codes when the
 * details can't be shown, and the profile's contact details.
 */
@Serializable
data class ViewContactSOA(
    val status: Status = Status(),
    val data: ViewContactResponseData? = null,
) {
    @Serializable
    data class Status(
        val code: Int = 200,
        @SerialName("message_shortcodes") val messageShortCodes: MessageShortCodes? = null,
        val header: String? = null,
        val message: String? = null,
    ) {
        /** The short code of the stored message that explains a refusal, with its variant. */
        @Serializable
        data class MessageShortCodes(
            val shortcode: String = "",
            val variant: String? = null,
        )
    }

    /**
     * A profile's contact details as the member may see them. visibility is "visible" when the
     * number and address are shown in full; status carries the short codes when they are not.
     */
    @Serializable
    data class ViewContactResponseData(
        @SerialName("display_name") val displayName: String = "",
        @SerialName("created_by") val createdBy: String = "",
        val gender: String = "",
        @SerialName("memberships_tag") val membershipsTag: String = "",
        @SerialName("mobile_number") val mobileNumber: String = "",
        val email: String = "",
        @SerialName("text_message") val textMessage: String = "",
        @SerialName("whatsapp_message") val whatsappMessage: String = "",
        @SerialName("available_contact_stat") val availableContactStat: String = "",
        val visibility: String = "",
        @SerialName("show_alert_nudge") val showAlertNudge: Boolean = false,
        @SerialName("can_send_sms") val canSendSms: Boolean = false,
        @SerialName("can_request_verification") val canRequestVerification: Boolean = false,
        val status: Status = Status(),
    )
}
