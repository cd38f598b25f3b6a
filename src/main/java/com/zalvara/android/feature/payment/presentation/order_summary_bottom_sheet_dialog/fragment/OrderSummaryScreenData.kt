/*
 * Parcelable bundle of what the order summary screen is given: the product, optional add-ons and
 * offer header, the source screen, a referral string and a flag for automatic opening. @Parcelize
 * generates the Parcelable code, so each field's type must itself be parcelable.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcelable
import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.payments.data.api.model.AddonsProducts
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummaryScreenData(val productData: ProductData, val addonsProducts: AddonsProducts?,
                                  val sourceScreenType: SourceScreenType,
                                  val paymentReferral: String,
                                  val isOpenedAutomatically: Boolean,
                                  val offerDetails: HeaderOfferDetails?): Parcelable
