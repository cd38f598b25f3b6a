package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.content.Intent
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import java.io.Serializable

/**
 * The Paytm row of the old payment page: places the order for Paytm, and once Paytm hands back
 * its answer, has the verification screen check the order with the payment service. The Paytm app
 * is a payment gateway and is not part of this build, so its answer here is the order alone and
 * the check finds it unpaid unless the service has it paid.
 */
class NewPaytmDelegate(
    private val activity: PaymentModesActivity,
    private val processor: PaymentProcessor,
    private val modeOfPayment: ModeOfPayment,
) {
    fun start() {
        activity.showProgressDialog()
        processor.placeOrder(emptyMap()) { result ->
            activity.dismissProgressDialog()
            result.onSuccess { response -> verify(hashMapOf("ORDERID" to response.data.orderId)) }
                .onFailure { activity.showErrorMessage(it.message.orEmpty()) }
        }
    }

    private fun verify(gatewayAnswer: HashMap<String, String>) {
        activity.startActivity(
            Intent(activity, PaytmPaymentVerificationActivity::class.java)
                .putExtra(PaymentContants.mapKey(), gatewayAnswer as Serializable)
                .putExtra("source", activity.paymentSource)
                .putExtra("productCode", processor.cartDetails.product_code)
                .putExtra("cartId", processor.cartDetails.id)
                .putExtra("mopId", modeOfPayment.id)
        )
    }
}
