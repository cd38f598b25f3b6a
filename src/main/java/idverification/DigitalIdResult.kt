package idverification

import com.google.gson.annotations.SerializedName

/** The vendor's answer on an ID: [VERIFIED], [ALREADY_VERIFIED] or a failure status. */
data class DigitalIdResult(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
) {
    companion object {
        const val VERIFIED = "verified"
        const val ALREADY_VERIFIED = "already_verified"
    }
}
