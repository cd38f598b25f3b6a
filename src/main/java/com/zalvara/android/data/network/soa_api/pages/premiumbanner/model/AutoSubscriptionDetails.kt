package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether a UPI payment may also set up the membership's auto-renewal, the text offering it, and
 * whether its checkbox starts ticked.
 */
data class AutoSubscriptionDetails(
    @SerializedName("text") val text: String = "",
    @SerializedName("type") val autoSubscriptionType: AutoSubscriptionType = AutoSubscriptionType.NONE,
    @SerializedName("default_checked") val checkBoxDefaultCheck: Boolean = false,
) : Serializable

/** NONE offers no auto-renewal, OPTIONAL lets the member choose, MANDATORY always sets it up. */
enum class AutoSubscriptionType {
    @SerializedName("none") NONE,
    @SerializedName("optional") OPTIONAL,
    @SerializedName("mandatory") MANDATORY,
}
