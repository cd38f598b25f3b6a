package com.zalvara.android.data.payment

/**
 * Posted on the event bus when the amount to pay changes (an add-on chosen or dropped): the new
 * total, formatted.
 */
data class PaymentData(val strTotalAmount: String?)
