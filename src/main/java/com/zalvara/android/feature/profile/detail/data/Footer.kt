package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** The call to action under a profile section or invitation (its text, button and action). */
data class Footer(
    val title: String? = null,
    val text: String? = null,
    @SerializedName("view_text") val viewText: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("action_display") val actionDisplay: String? = null,
    @SerializedName("action_data") val actionData: Map<String, String>? = null,
    @SerializedName("alt_mobile_title") val altMobileTitle: String? = null,
    @SerializedName("alt_mobile_msg") val altMobileMsg: String? = null,
    @SerializedName("click_link") val clickLink: String? = null,
) {
    /** An invitation message's text, as the inbox cards read it. */
    val value: String? get() = text
}
