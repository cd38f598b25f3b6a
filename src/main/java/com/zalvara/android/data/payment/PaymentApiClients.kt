package com.zalvara.android.data.payment

import app.di3.InjectorHolder
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * The payment client on the app graph's payment Retrofit and session headers, for the member the
 * preferences hold.
 */
fun paymentApiClient(preferenceHelper: IPreferenceHelper): PaymentApiClient {
    val injector = InjectorHolder.injector
    return PaymentApiClient(
        injector.getPaymentRetrofit().create(PaymentApi::class.java),
        { injector.getSoaHeaders().toHeaders() },
        { preferenceHelper.getMemberId() },
    )
}
