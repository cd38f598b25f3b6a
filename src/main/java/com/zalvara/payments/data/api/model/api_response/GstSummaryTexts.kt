package com.zalvara.payments.data.api.model.api_response

/** The labels of the GST line and of the total to pay in the payment summary. */
data class GstSummaryTexts(val gstText: String, val payText: String)
