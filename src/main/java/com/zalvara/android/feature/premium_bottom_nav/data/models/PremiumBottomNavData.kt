/*
 * Models the Premium tab's payload for kotlinx.serialization, keyed by the SerialName values.
 * Every field has a default, so a key missing from the JSON takes that default: user FREE,
 * membership Premium, empty strings and lists, or null. All the classes are Parcelable, so the
 * data can travel in a Bundle. mapToOrderSummaryScreenData is the path to the order summary sheet:
 * it copies the renewal product, add-ons, offer and referral into OrderSummaryScreenData and marks
 * the Premium tab as the source. With no renewal product it builds one holding only the
 * membership's name, so the sheet then shows an empty duration and a default price.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.AmountDetail
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the Premium tab shows a member, as the payment service sends it: who they are to it, their
 * membership (running, coming, or lapsed with its renewal plan and offer), the contacts it gives,
 * banners, the premium assistant, and the add-ons on sale.
 */
@Parcelize
@Serializable
data class PremiumBottomNavData(
    @SerialName("user_type") val userType: UserType = UserType.FREE,
    @SerialName("membership_type") val membershipType: MembershipType = MembershipType.Premium,
    @SerialName("membership") val membershipData: MembershipData = MembershipData(),
    @SerialName("header_image") val headerImage: String = "",
    @SerialName("offer_details") val offer_details: HeaderOfferDetails? = null,
    @SerialName("auto_open_order_summary") val autoOpenOrderSummary: Boolean = false,
    @SerialName("contacts") val contactsData: ContactsData? = null,
    @SerialName("banners") val banners: List<BannerData> = emptyList(),
    @SerialName("premium_assist") val premiumAssist: PremiumAssistData? = null,
    @SerialName("future_memberships") val futureMembershipInfo: List<FutureMembershipInfo> = emptyList(),
    @SerialName("addons") val addonsProducts: AddonsProducts? = null,
    @SerialName("renewal_product") val productData: ProductData? = null,
) : Parcelable {

    /**
     * The order summary of the renewal product (or, with none, of the add-ons alone) for the tab's
     * button that was tapped.
     */
    fun mapToOrderSummaryScreenData(paymentReferral: String, isOpenedAutomatically: Boolean): OrderSummaryScreenData =
        OrderSummaryScreenData(
            productData = productData ?: ProductData(name = membershipData.name),
            addonsProducts = addonsProducts,
            sourceScreenType = SourceScreenType.PremiumBottomNav,
            paymentReferral = paymentReferral,
            isOpenedAutomatically = isOpenedAutomatically,
            offerDetails = offer_details,
        )
}

/**
 * The running or lapsed membership. The membership row disables its renew button while
 * renewalRequested is true. A PREMIUM member with daysLeft above 0 gets a renewal request instead
 * of a renewal payment. name also stands in for the product name when no renewal product is sent.
 */
@Parcelize
@Serializable
data class MembershipData(
    @SerialName("name") val name: String = "",
    @SerialName("valid_till") val validTill: String = "",
    @SerialName("days_left") val daysLeft: Int = 0,
    @SerialName("discount_text") val discountText: String = "",
    @SerialName("renewal_requested") val renewalRequested: Boolean = false,
) : Parcelable

/**
 * A contactsLeft of 0 or below turns the contacts row's button into a renewal; contactsTotal is
 * only shown.
 */
@Parcelize
@Serializable
data class ContactsData(
    @SerialName("contacts_left") val contactsLeft: Int = 0,
    @SerialName("contacts_total") val contactsTotal: Int = 0,
) : Parcelable

/**
 * title is the banner's text in the tab, and id goes into its tracking label as banner_<id>.
 */
@Parcelize
@Serializable
data class BannerData(
    @SerialName("id") val id: String = "",
    @SerialName("title") val title: String = "",
    @SerialName("image") val image: String = "",
) : Parcelable

@Parcelize
@Serializable
data class PremiumAssistData(
    @SerialName("name") val name: String = "",
    @SerialName("phone") val phone: String = "",
) : Parcelable

/**
 * A membership that starts later; its name and validFrom together make its row key.
 */
@Parcelize
@Serializable
data class FutureMembershipInfo(
    @SerialName("name") val name: String = "",
    @SerialName("valid_from") val validFrom: String = "",
    @SerialName("valid_till") val validTill: String = "",
    @SerialName("duration") val duration: String = "",
) : Parcelable

/**
 * A membership product offered from the tab: its code, name, length and price.
 */
@Parcelize
@Serializable
data class ProductData(
    @SerialName("product_code") val productCode: String = "",
    @SerialName("name") val name: String = "",
    @SerialName("duration") val duration: String = "",
    @SerialName("currency") val currency: String = "",
    @SerialName("price") val price: AmountDetail = AmountDetail(),
) : Parcelable
