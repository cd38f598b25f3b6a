package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.android.data.payment.PaymentApiException
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Places LazyPay orders with the payment service. A refusal carries the service's message as the
 * error; a failed call carries the failure's message.
 */
class LazyPayRepo(private val client: PaymentApiClient) : ILazyPayDelegate.Repo {
    override suspend fun placeOrder(body: Map<String, Any>): Resource<PaymentResponse.Data> =
        try {
            Resource.success(client.placeOrder(body, PaymentResponse.Data::class.java))
        } catch (e: PaymentApiException) {
            Resource.error(e.message, errorModel = Resource.Error(status = 400, message = e.message))
        } catch (e: Exception) {
            Resource.error(e.message)
        }
}
