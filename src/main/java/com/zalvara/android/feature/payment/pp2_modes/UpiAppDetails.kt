package com.zalvara.android.feature.payment.pp2_modes

import android.graphics.Bitmap

/**
 * A UPI app on the device that can pay an order, and whether it can also set up auto-renewal.
 */
data class UpiAppDetails(
    val appName: String,
    val packageName: String,
    val icon: Bitmap?,
    val isAutoRenewSupported: Boolean,
)
