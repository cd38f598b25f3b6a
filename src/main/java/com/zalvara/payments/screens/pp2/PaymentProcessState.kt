package com.zalvara.payments.screens.pp2

import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts

/** What the payment page shows: loading, the cart with its modes of payment, or a failure. */
sealed interface PaymentProcessState {
    object Loading : PaymentProcessState

    data class Loaded(val pageData: PP2PageData) : PaymentProcessState {
        val cartDetails: CartDetails get() = pageData.cartDetails
        val modesOfPayment: List<ModeOfPayment> get() = pageData.modeOfPayments
        val gstSummaryTexts: GstSummaryTexts? get() = pageData.gstSummaryTexts

        /** The subtotal, GST and total card shows when the page data carries GST texts. */
        val showGstSummary: Boolean get() = gstSummaryTexts != null

        // The names the first payment page reads.
        fun cartDetails(): CartDetails = cartDetails
        fun modesOfPayment(): List<ModeOfPayment> = modesOfPayment
        fun gstSummaryTexts(): GstSummaryTexts? = gstSummaryTexts
        fun isGstApplicable(): Boolean = showGstSummary

        /** The value the page's footer names: the address the payment is made from. */
        fun footerValue(): String = pageData.customerIpAddress
    }

    data class Error(val message: String?) : PaymentProcessState
}
