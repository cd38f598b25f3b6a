package com.zalvara.payments.di

/**
 * The graph of one visit to the payment pages (products, order summary, payment): built by the
 * host activity from the app's builder (MigrationPaymentsComponentBuilderProvider) and asked for by
 * the pages through PaymentComponentProvider.
 */
interface PaymentsComponent {
    interface Builder {
        fun build(): PaymentsComponent
    }
}
