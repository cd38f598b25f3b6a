package com.zalvara.android.feature.payment.pp2_modes.hypersdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.json.JSONObject

/**
 * The old payment page's way to the Juspay gateway for card and net banking payments, and its UPI
 * app hand-over. Juspay's HyperSDK is not part of this build (a payment gateway is not rebuilt), so
 * a card or bank payment handed to it ends at once as failed ("gateway_unavailable") and the order
 * stays unpaid; a UPI payment opens the chosen UPI app with the order's intent link, and the page
 * then polls the order.
 */
class JuspayGateway(
    private val activity: Activity,
    private val autoOtpExperiment: ExperimentBucket,
) {
    private var listener: JusPayEventListener? = null

    fun setJusPayEventListener(listener: JusPayEventListener?) {
        this.listener = listener
    }

    /** Hands a card or bank payment of the order to the gateway. */
    fun startPayment(paymentResponse: PaymentResponse, payload: JSONObject) {
        listener?.paymentInitialized(JSONObject().put("order_id", paymentResponse.data.orderId).toString())
        // Auto-read OTP is offered only in bucket B.
        listener?.otpEligible(autoOtpExperiment == ExperimentBucket.B)
        val answer = JSONObject()
            .put("payload", JSONObject(payload.toString())
                .put("order_id", paymentResponse.data.orderId)
                .put("status", "gateway_unavailable")
                .put("errorMessage", "The payment gateway is not available, so the order was not paid."))
        listener?.paymentFailed(answer.toString())
    }

    /** Opens [appPackage] with the order's UPI link; false when there is no link or no such app. */
    fun initiateUpiIntent(paymentResponse: PaymentResponse, appPackage: String): Boolean {
        val link = paymentResponse.data.intentUrl ?: return false
        return try {
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(appPackage), UPI_REQUEST_CODE)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** The gateway shows no screen of its own, so back is never taken here. */
    fun onBackPressed(): Boolean = false

    fun clear() {
        listener = null
    }

    companion object {
        const val UPI_REQUEST_CODE = 112
    }
}
