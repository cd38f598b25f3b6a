/*
 * Groups a page's cart details, payment modes and customer IP address.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts

/**
 * gstSummaryTexts may be null.
 */
data class PP2PageData(

    val customerIpAddress: String,
    val cartDetails: CartDetails,
    val modeOfPayments : List<ModeOfPayment>,
    val gstSummaryTexts: GstSummaryTexts?

)
