package com.zalvara.android.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the premium pitch after a connect or accept shows: the member's gender, the photos of the
 * profiles just reached (with how many there are), and where a payment starts from.
 */
@Parcelize
data class PremiumPitchProfileData(
    val memberLogin: String,
    val paymentReferralModel: PaymentReferralModel,
    val gender: String,
    val paymentSource: String,
    val listOfProfilePics: MutableList<String>?,
    val totalCount: Int = 0,
    val type: PremiumPitchActionType = PremiumPitchActionType.TYPE_CONNECT,
    val disAllowDialogCancelable: Boolean = false,
) : Parcelable {
    enum class PremiumPitchActionType { TYPE_CONNECT, TYPE_ACCEPT }
}
