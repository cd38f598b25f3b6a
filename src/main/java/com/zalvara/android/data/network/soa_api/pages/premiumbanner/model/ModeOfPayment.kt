package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One way to pay a cart, as the payment service offers it: its id (mop id), its kind ("upi",
 * "card", "netbanking", "paytm", "lazypay", "emi"), the title it is listed under and, for net
 * banking and EMI, the banks it takes.
 */
data class ModeOfPayment(
    @SerializedName("id") val id: String = "",
    @SerializedName("mode") val mode: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("banks") val banks: List<String> = emptyList(),
    @SerializedName("auto_subscription") val autoSubscription: AutoSubscriptionDetails? = null,
) : Serializable
