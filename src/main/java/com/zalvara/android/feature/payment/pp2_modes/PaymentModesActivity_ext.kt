package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/**
 * What the payment service needs to make the cart of an order from the order summary: the product
 * and its add-ons, and the cart the summary already made, if any.
 */
fun PaymentModesActivity.getCartExtras(orderSummaryDetails: OrderSummaryDetails): Map<String, Any?> = mapOf(
    "product_code" to orderSummaryDetails.productCode,
    "cart_id" to orderSummaryDetails.cartId.ifEmpty { null },
    "addons" to orderSummaryDetails.selectedAddons.map { it.addonId },
    "profile_booster" to orderSummaryDetails.isBoosterSelected.toString(),
    "zalvara_care" to orderSummaryDetails.isZalvaraCareSelected.toString(),
    "total_amount" to orderSummaryDetails.totalAmount,
)
