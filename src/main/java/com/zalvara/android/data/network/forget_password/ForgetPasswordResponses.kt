package com.zalvara.android.data.network.forget_password

import com.google.gson.annotations.SerializedName

/** A new code was sent: where to, and the text to show about it. */
data class SendOtpResponseWithData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
)

/** The code matched; the password can be reset with it. */
data class VerifyOtpResponse(
    @SerializedName("message") val message: String? = null,
)

data class ResetPasswordResponse(
    @SerializedName("message") val message: String? = null,
)
