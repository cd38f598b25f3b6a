package intents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails

/**
 * Opens the payment page (the payment modes of an order) from the screens that make orders.
 */
interface EmiIntentFactory {
    /** Opens the payment page for the order confirmed on an order summary. */
    fun openPaymentScreen(activity: AppCompatActivity, orderSummaryDetails: OrderSummaryDetails)

    /**
     * Opens the payment page for [data]; [activityOptionsAction] may give the start's options,
     * and [afterLaunch] runs once it is started (for a transition).
     */
    fun launch(
        context: Context,
        data: OrderSummaryDetails,
        activityOptionsAction: (() -> Bundle?)?,
        afterLaunch: () -> Unit,
    )

    /** Opens a gateway's payment page at [url], titled with [entryPoint]. */
    fun createIntent(context: Context, url: String, entryPoint: String): Intent

    /** Opens the EMI plans that [bankName] offers for the order. */
    fun createIntent(
        context: Context,
        orderSummaryDetails: OrderSummaryDetails,
        modeOfPayment: EMIPayment,
        bankName: String,
        banks: List<EmiBankDetails>,
    ): Intent
}
