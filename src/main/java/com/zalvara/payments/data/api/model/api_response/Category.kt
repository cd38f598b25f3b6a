package com.zalvara.payments.data.api.model.api_response

/** The kind of a mode of payment, as the page data names it. */
enum class Category { CREDIT_CARD, NET_BANKING, UPI, EMI, WALLET, PAYPAL }
