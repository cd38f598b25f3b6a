package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the tab's header shows an offer: counting down the time it has left, or with the date it
 * is valid till.
 */
@Serializable
sealed class PremiumBottomNavOfferType : Parcelable {
    /** [validTillTime] is the time left, in milliseconds. */
    @Parcelize
    @Serializable
    @SerialName("timer")
    data class OfferValidTimer(val validTillTime: Long) : PremiumBottomNavOfferType()

    @Parcelize
    @Serializable
    @SerialName("valid_till")
    data class ValidTillText(val validTillString: String) : PremiumBottomNavOfferType()
}

/** The offer shown in the tab's header. */
@Parcelize
@Serializable
data class HeaderOfferDetails(
    @SerialName("offer_type") val offerType: PremiumBottomNavOfferType,
) : Parcelable
