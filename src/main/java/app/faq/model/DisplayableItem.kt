/*
 * Models the rows of the products list as one sealed type, each subtype holding what its row
 * needs. The rows are the banner with its offer, the lists of membership and discount products,
 * the continue button, the footer tooltip and the FAQ section.
 */
package app.faq.model

import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.data.api.model.ProductItem

/** A row of the products page (PP1) list. */
sealed interface DisplayableItem {
    data class BannerAndOfferInfo(val imageUrl: String?, val offer: OfferDetails, val colorCode: String) : DisplayableItem

    data class MembershipProducts(val themeColor: String, val products: List<ProductItem>) : DisplayableItem

    object ContinueButtonDelegateData : DisplayableItem

    data class SelectMembershipProduct(val startingPrice: String, val products: List<ProductItem>) : DisplayableItem

    data class SelectMembershipDiscountProduct(val products: List<ProductItem>) : DisplayableItem

    data class FooterData(val tooltip: String, val layerColor: String) : DisplayableItem

    data class FaqSection(val faqs: List<FaqItem>, val showContact: Boolean, val phoneNumber: String?) : DisplayableItem {
        /**
         * isExpanded defaults to false, so an FAQ starts collapsed unless it is built otherwise.
         */
        data class FaqItem(val header: String, val description: String, val isExpanded: Boolean = false)
    }
}
