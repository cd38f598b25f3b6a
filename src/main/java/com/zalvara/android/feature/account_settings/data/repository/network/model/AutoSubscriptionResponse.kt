package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The member's auto-renewal consent ("Y" or "N") with the texts and FAQs of its settings page.
 */
data class AutoSubscriptionResponse(
    val consent: String?,
    @SerializedName("inner_text") val innerText: String?,
    @SerializedName("note_header") val noteHeader: String?,
    @SerializedName("note_message") val noteMessage: String?,
    @SerializedName("disable_consent_update") val disableConsentUpdate: Boolean,
    val faqs: List<Faq>,
) {
    data class Faq(val question: String, val answer: String)
}
