package com.zalvara.payments.di

import juspay.JuspayPayments
import paytm.PaytmPayments
import webview.WebViewPayments

/**
 * The graph of one visit to the payment pages (products, order summary, payment): built by the
 * host activity from the app's builder (MigrationPaymentsComponentBuilderProvider) and asked for by
 * the pages through PaymentComponentProvider.
 */
interface PaymentsComponent {
    /** Fills the @Inject fields of a payment page (activity, fragment or sheet), chosen by its class. */
    fun inject(target: Any)

    interface Builder {
        /** The gateways of this visit, made by the host activity, handed to the pages' classes. */
        fun withJuspayPayments(juspayPayments: JuspayPayments): Builder
        fun withWebViewPayments(webViewPayments: WebViewPayments): Builder
        fun withPaytmPayments(paytmPayments: PaytmPayments): Builder
        fun build(): PaymentsComponent
    }
}
