package com.zalvara.payments.screens.order_summary

import android.os.Parcelable
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AmountDetail
import kotlinx.parcelize.Parcelize

/**
 * The order a member confirmed on the order summary, handed to the payment page: the product with
 * its add-ons and amounts, the cart made for it, where the payment was entered from, and how the
 * page shows (layer colour, whether gateway result pages open).
 *
 * The payment screens name some values in several ways (the source is also the tracking source,
 * funnel source and entry point; the product code the tracking context); the read-only aliases
 * below keep those calls as written.
 */
@Parcelize
data class OrderSummaryDetails(
    val source: String = "",
    val productCode: String = "",
    val planName: String = "",
    val currency: String = "",
    val totalAmount: String = "",
    val unformattedTotalAmount: Int = 0,
    val totalAmountDetail: AmountDetail? = null,
    val priceDetails: AmountDetail = AmountDetail(),
    val selectedAddons: List<SelectedAddons> = emptyList(),
    val isBoosterSelected: Boolean = false,
    val isZalvaraCareSelected: Boolean = false,
    val cartId: String = "",
    val isCartSubmitted: Boolean = false,
    val isPtp: Boolean = false,
    val refundTooltip: String? = null,
    val layerColor: String = "",
    val profileId: String = "",
    val sessionId: String = "",
    val eventType: String = "",
    val userStatus: String = "",
    val matchGuaranteeDescription: String? = null,
    val skipStatusCollection: Boolean = false,
    val openGatewayPages: Boolean = true,
    val blueTickEntryPoint: BlueTickEntryPoint? = null,
) : Parcelable {

    /** An add-on bought with the plan. */
    @Parcelize
    data class SelectedAddons(
        val addonId: String = "",
        val name: String = "",
        val amount: String = "",
    ) : Parcelable {
        fun addonId(): String = addonId
    }

    fun hasBooster(): Boolean = isBoosterSelected
    fun hasZalvaraCare(): Boolean = isZalvaraCareSelected

    fun currency(): String = currency
    fun priceDetails(): AmountDetail = priceDetails
    fun selectedAddons(): List<SelectedAddons> = selectedAddons
    fun layerColor(): String = layerColor
    fun profileId(): String = profileId
    fun sessionId(): String = sessionId
    fun eventType(): String = eventType
    fun matchGuaranteeDescription(): String? = matchGuaranteeDescription
    fun isStatusCheckSkipped(): Boolean = skipStatusCollection

    val entrySource: String get() = source
    val trackingSource: String get() = source
    val trackingCategory: String get() = source
    val toolbarTitle: String get() = source
    val redirectSource: String get() = source
    val entryPoint: String get() = source
    fun funnelSource(): String = source

    val trackingContext: String get() = productCode
    val trackingLabel: String get() = productCode
    val nextAction: String get() = productCode

    val netPayable: String get() = totalAmount

    val shouldOpenRedirect: Boolean get() = openGatewayPages
    val shouldLaunchPaymentPage: Boolean get() = openGatewayPages
    val isStatusScreenEnabled: Boolean get() = openGatewayPages
}
