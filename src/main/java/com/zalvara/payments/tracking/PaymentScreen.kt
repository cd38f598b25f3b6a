/*
 * Lists the payment screens as singleton objects, plus a PaymentGateway data class that carries
 * the payment details. Each screen exposes an integer pageType and a pageName label. pageType is
 * not unique, because five screens share 0, and ScreenTimeTracker matches start and end events by
 * this code.
 */
package com.zalvara.payments.tracking

/**
 * Sealed class representing different payment screen types
 * Each screen has an associated pageType code for analytics
 */
sealed class PaymentScreen {
    /**
     * The codes in use are 0 for the PP1 and PTP variants and GenericPP1Page, 1 for OrderSummary,
     * 2 for PP2Page, 3 for PaymentGateway and 4 for ThankYouPage.
     */
    abstract val pageType: Int

    /**
     * This label is the type's own name, which differs from the shorter pagename ("PP1", "PTP")
     * that PayloadGenerator sends.
     */
    val pageName: String
        get() = when (this) {
            is GenericPP1Page -> "GenericPP1Page"
            is PP1Page -> "PP1Page"
            is PP1PageSoa -> "PP1PageSoa"
            is PP2Page -> "PP2Page"
            is PTPPage -> "PTPPage"
            is PTPPageSoa -> "PTPPageSoa"
            is PaymentGateway -> "PaymentGateway"
            is OrderSummary -> "OrderSummary"
            is ThankYouPage -> "ThankYouPage"
            else -> "GenericPPPage"
        }

    /**
     * This shares code 0 with PP1PageSoa, PTPPage, PTPPageSoa and GenericPP1Page, so a pageType
     * lookup cannot tell these screens apart.
     */
    object PP1Page : PaymentScreen() {
        private const val typeCode = 0
        override val pageType: Int get() = typeCode
    }

    object PP1PageSoa : PaymentScreen() {
        private const val typeCode = 0
        override val pageType: Int get() = typeCode
    }

    object PP2Page : PaymentScreen() {
        private const val typeCode = 2
        override val pageType: Int get() = typeCode
    }

    object PTPPage : PaymentScreen() {
        private const val typeCode = 0
        override val pageType: Int get() = typeCode
    }

    object PTPPageSoa : PaymentScreen() {
        private const val typeCode = 0
        override val pageType: Int get() = typeCode
    }

    object GenericPP1Page : PaymentScreen() {
        private const val typeCode = 0
        override val pageType: Int get() = typeCode
    }

    object ThankYouPage : PaymentScreen() {
        private const val typeCode = 4
        override val pageType: Int get() = typeCode
    }

    /**
     * As a data class, two gateways with equal fields are equal. An empty bankName or gateway
     * means the value is unset, and ScreenTimeTracker leaves empty fields out of the payload.
     */
    data class PaymentGateway @JvmOverloads constructor(
        val paymentMode: String,
        val bankName: String = "",
        val gateway: String = ""
    ) : PaymentScreen() {
        companion object {
        }
        /**
         * This is a plain instance property because the class has instances, while the objects use
         * const.
         */
        private val typeCode = 3
        override val pageType: Int get() = typeCode
    }

    object OrderSummary : PaymentScreen() {
        private const val typeCode = 1
        override val pageType: Int get() = typeCode
    }
}
