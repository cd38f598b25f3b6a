package com.zalvara.payments.screens.pp1.ui

import app.faq.model.DisplayableItem
import app.faq.model.PaymentPage
import com.zalvara.payments.data.api.model.PP1PageData

/**
 * The products page's list for the page data: the offer banner when there is a banner or an
 * offer to show, the membership plans, the personalised plans (from the cheapest one's price)
 * when there are any, the continue button and the footer with the refund terms.
 */
fun PP1PageData.toPage(paymentSource: String, showBackArrow: Boolean, showSkipButton: Boolean): PaymentPage.PP1Page {
    val list = buildList {
        if (bannerImageUrl != null || offerDetails.showTimer || !offerDetails.validTill.isNullOrBlank()) {
            add(DisplayableItem.BannerAndOfferInfo(bannerImageUrl, offerDetails, layerColor))
        }
        add(DisplayableItem.MembershipProducts(layerColor, premiumMembershipProducts))
        personalizedMembershipProducts.minByOrNull { it.salePriceAmountDetail.amount.toDoubleOrNull() ?: Double.MAX_VALUE }
            ?.let { add(DisplayableItem.SelectMembershipProduct(it.salePriceAmountDetail.formattedAmount, personalizedMembershipProducts)) }
        add(DisplayableItem.ContinueButtonDelegateData)
        add(DisplayableItem.FooterData(refundToolTip, layerColor))
    }
    return PaymentPage.PP1Page(layerColor, formattedCurrency, unformattedCurrency, paymentSource, title, showBackArrow, showSkipButton, list)
}
