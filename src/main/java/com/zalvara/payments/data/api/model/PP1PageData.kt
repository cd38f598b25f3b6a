/*
 * Groups one page's title, offer details, currency strings and two membership product lists.
 */
package com.zalvara.payments.data.api.model

/**
 * Only customerSupportPhone has a default (null), so callers may omit it.
 */
data class PP1PageData(
    val title : String,
    val isPTP : Boolean,
    val bannerImageUrl: String?,
    val layerColor: String,
    val offerDetails: OfferDetails,
    val refundToolTip :  String,
    val formattedCurrency: String,
    val unformattedCurrency: String,
    val premiumMembershipProducts: List<ProductItem>,
    val personalizedMembershipProducts: List<ProductItem>,
    val discountCode: String?,
    val customerSupportPhone: String? = null

)
