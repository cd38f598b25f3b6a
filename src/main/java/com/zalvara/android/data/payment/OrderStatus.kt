package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName

/**
 * An order's state at the payment service: "pending" until its payment is confirmed "paid", or
 * "failed".
 */
data class OrderStatus(
    @SerializedName("order_id") val orderId: String = "",
    @SerializedName("status") val status: String = "",
) {
    val isPaid: Boolean get() = status.equals("paid", ignoreCase = true)
    val isFailed: Boolean get() = status.equals("failed", ignoreCase = true)
}
