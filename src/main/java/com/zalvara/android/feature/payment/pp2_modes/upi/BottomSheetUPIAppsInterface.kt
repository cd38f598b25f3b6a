package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * The payment page opens the chosen UPI app for an order placed for it.
 */
interface BottomSheetUPIAppsInterface {
    fun sendUpiIntent(paymentResponse: PaymentResponse, appPackage: String, autoRenew: Boolean)
}
