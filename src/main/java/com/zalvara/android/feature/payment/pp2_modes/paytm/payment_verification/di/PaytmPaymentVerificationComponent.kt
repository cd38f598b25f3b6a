/*
 * Lets the Paytm payment verification screen ask the dependency graph to inject it; nothing else
 * is declared.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity

/**
 * The Paytm payment verification screen.
 */
interface PaytmPaymentVerificationComponent {
    fun inject(activity: PaytmPaymentVerificationActivity)
}
