package com.zalvara.payments.data.api.model

/** A membership plan of the products page, with its prices and benefits. */
data class ProductItem(
    val name: String,
    val productCode: String,
    val productSubText: String,
    val currency: String,
    val priceAmountDetail: AmountDetail,
    val salePriceAmountDetail: AmountDetail,
    val pricePerMonthAmountDetail: AmountDetail,
    val productBenefits: List<ProductBenefits> = emptyList(),
    val allowDiscount: Boolean = false,
    val discountText: String = "",
    val isGstApplied: Boolean = false,
    val isPersonalized: Boolean = false,
    val defaultSelected: Boolean = false,
    val showHighlightingTag: Boolean = false,
    val highlightingTag: String? = null,
    val showSpecialText: Boolean = false,
    val productSpecialText: String = "",
) {
    /** A plan sold below its price carries a discount offer. */
    val offerType: ProductOfferType get() = if (allowDiscount) ProductOfferType.DISCOUNT else ProductOfferType.NONE
}

enum class ProductOfferType { NONE, DISCOUNT }

/**
 * One benefit of a plan; [isApplicable] false is one the plan gives. A [featureIndicator] marks a
 * featured benefit ("zalvara_live" opens its own page), and [tooltip] explains it.
 */
data class ProductBenefits(
    val description: String,
    val isApplicable: Boolean = false,
    val tooltip: String = "",
    val featureIndicator: String? = null,
)

/** The offer running on the products page: a countdown ([currentTime] ms left) or a date it is valid till. */
data class OfferDetails(
    val showTimer: Boolean = false,
    val currentTime: Long = 0,
    val validTill: String? = null,
)
