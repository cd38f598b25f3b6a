package com.zalvara.payments.data.api.model.api_response

import com.zalvara.android.data.payment.Emi_options

/** A bank that offers EMI on cards, as the EMI bank list returns it. */
data class EmiBank(
    val bankCode: String,
    val bankName: String,
    val bankIcon: String,
    val emiOptions: List<Emi_options>,
)
