package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only data lacks a default, so decoding fails when it is absent.
 */
@Serializable
data class InvitationData(
    val data: List<String>,
    val message: Footer? = null,
    @SerialName("profile_status_message")
    val profileStatusMessage: String? = null
) {
    /**
     * Checks if the invitation message contains all required content
     * @return true if all three text fields (altMobileTitle, altMobileMsg, clickLink) are present
     */
    fun hasValidMessage(): Boolean {
        // Returns false when the footer is null or any field is empty or whitespace-only.
        return message?.let { footer ->
            !footer.altMobileTitle.isNullOrBlank() &&
                    !footer.altMobileMsg.isNullOrBlank() &&
                    !footer.clickLink.isNullOrBlank()
        } ?: false
    }
}
