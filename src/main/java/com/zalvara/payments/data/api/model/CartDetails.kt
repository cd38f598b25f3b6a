package com.zalvara.payments.data.api.model

/** The cart on the payment page: the plan, where it is sold, and its lightning-deal discount. */
data class CartDetails(
    val id: String,
    val productCode: String,
    val currency: String,
    val country: String,
    val isPersonalisedProduct: Boolean = false,
    val isLightningDealApplicable: Boolean = false,
    val extraDiscountAmount: Double = 0.0,
    val formattedExtraDiscountAmount: String = "",
    val extraDiscountText: String = "",
    val extraDiscountButtonText: String = "",
    /** The cart's price, in whole units of its currency. */
    val amount: Int = 0,
)
