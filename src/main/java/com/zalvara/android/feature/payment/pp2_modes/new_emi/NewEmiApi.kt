package com.zalvara.android.feature.payment.pp2_modes.new_emi

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.PaymentApiClient

/**
 * The EMI offer of a cart from the payment service.
 */
class NewEmiApi(private val client: PaymentApiClient) {
    suspend fun emiDetails(cartId: String): EMIDetailsModels =
        EMIDetailsModels(client.emiDetails(cartId, EMIDetailsModels.Data::class.java))
}
