package com.zalvara.android.data.network.models.sms

import com.google.gson.annotations.SerializedName

/** The body of an SMS to another member (SendSmsApi): who gets it, the text, and where it was sent from. */
data class SendSmsRequestModel(
    @SerializedName("profileid") val profileId: String,
    @SerializedName("message") val message: String,
    @SerializedName("source") val source: String,
)
