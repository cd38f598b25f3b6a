package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category

/** One way of paying the cart that the payment page offers; each kind has its own section. */
sealed class ModeOfPayment {
    abstract val id: String
    abstract val category: Category
    abstract val cartDetails: CartDetails
    /** Set while the mode's gateway reports an outage; its text warns the member. */
    abstract val downTimeDetails: DownTimeDetails?
    /** The title the page lists the mode under, as the payment service names it. */
    var title: String = ""
}

data class CardPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeDetails? = null,
) : ModeOfPayment()

data class EMIPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeDetails? = null,
) : ModeOfPayment()

data class NetBankingPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    /** The gateway whose bank list the section fetches. */
    val gateway: String,
    override val downTimeDetails: DownTimeDetails? = null,
    /** The banks the gateway takes payments from. */
    val banks: List<String> = emptyList(),
) : ModeOfPayment()

data class PaytmPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    val cashbackOffer: CashbackOffer? = null,
    override val downTimeDetails: DownTimeDetails? = null,
) : ModeOfPayment()

data class PayPalPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeDetails? = null,
) : ModeOfPayment()

data class UPIPayment(
    override val id: String,
    override val category: Category,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeDetails? = null,
    /** The UPI handles (such as "okbank") offered as the member types a UPI ID. */
    val vpaList: List<String> = emptyList(),
    val autoRenewalDetails: AutoRenewalDetails? = null,
) : ModeOfPayment()

/** The consent to renew the membership through a UPI mandate; a MANDATORY one can't be refused. */
data class AutoRenewalDetails(
    val text: String?,
    val type: AutoRenewalType,
    val isSelectedByDefault: Boolean,
) {
    enum class AutoRenewalType { NONE, MANDATORY }
}

/** The outage warning of a mode of payment. */
data class DownTimeDetails(val text: String)

/** A wallet's cashback offer, shown as its three text parts. */
data class CashbackOffer(val text1: String, val text2: String, val text3: String)
