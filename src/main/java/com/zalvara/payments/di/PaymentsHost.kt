package com.zalvara.payments.di

/** The activity that holds the payment pages and the graph they are injected from. */
interface PaymentsHost {
    fun getPaymentsComponent(): PaymentsComponent
}
