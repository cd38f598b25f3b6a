package com.zalvara.payments.di

import paymentconfig.ApiConfig

/** The application side of the payment pages: their graph's builder and the gateway settings. */
interface MigrationPaymentsComponentBuilderProvider {
    fun getPaymentsComponentBuilder(): PaymentsComponent.Builder

    fun getPaymentConfig(): ApiConfig
}
