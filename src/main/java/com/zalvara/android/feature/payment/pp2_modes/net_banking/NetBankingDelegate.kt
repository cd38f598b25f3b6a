/*
 * Runs the net banking payment in two halves: start shows the mode's banks in a dialog and pay
 * places the order for the chosen bank, then the gateway calls back onSuccess or onError with its
 * JSON answer. Before the gateway is started, pay records NetBanking in the page's shared
 * juspayRequestedBy field.
 */
package com.zalvara.android.feature.payment.pp2_modes.net_banking

import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.utils.PaymentContants
import org.json.JSONObject

/**
 * The net banking row of the old payment page: the member picks a bank, the order is placed for it
 * and paid on the Juspay gateway, whose answer comes back here.
 */
class NetBankingDelegate(
    private val activity: PaymentModesActivity,
    private val processor: PaymentProcessor,
    private val modeOfPayment: ModeOfPayment,
    private val gateway: JuspayGateway,
) : JusPayResponseCallback {

    fun start() {
        // The array is kept so the dialog's click index maps back to the same bank name it showed;
        // with no banks the dialog opens with an empty list.
        val banks = modeOfPayment.banks.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(R.string.payment_choose_bank)
            .setItems(banks) { _, which -> pay(banks[which]) }
            .show()
    }

    private fun pay(bank: String) {
        // The progress dialog stays up until the placeOrder callback runs, on success and on
        // failure alike.
        activity.showProgressDialog()
        processor.placeOrder(mapOf("bank" to bank)) { result ->
            activity.dismissProgressDialog()
            result.onSuccess { response ->
                PaymentModesActivity.juspayRequestedBy = PaymentContants.JuspayRequestedBy.NetBanking
                // The gateway gets the placed order plus a payload holding only the mode and the
                // chosen bank.
                gateway.startPayment(response, JSONObject().put("mode", modeOfPayment.mode).put("bank", bank))
            }.onFailure { activity.showErrorMessage(it.message.orEmpty()) }
        }
    }

    override fun onSuccess(response: String) {
        // A body that is not JSON, or that has no order_id, gives an empty id; then nothing is
        // shown and the member stays on the page.
        val orderId = runCatching { JSONObject(response).optString("order_id") }.getOrDefault("")
        if (orderId.isNotEmpty()) activity.showThankYouPage(orderId)
    }

    override fun onError(response: String) {
        val message = runCatching { JSONObject(response).optString("errorMessage") }.getOrDefault("")
        // An unparsable body, or a missing or empty errorMessage, falls back to the generic
        // failed-payment string.
        activity.showErrorMessage(message.ifEmpty { activity.getString(R.string.payment_failed_try_again) })
    }
}
