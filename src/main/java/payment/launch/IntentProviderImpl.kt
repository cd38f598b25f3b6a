package payment.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import intents.EmiIntentFactory

/**
 * The payment page is PaymentModesActivity, given the order under "orderSummaryDetails".
 */
class IntentProviderImpl : EmiIntentFactory {

    private fun paymentIntent(context: Context, orderSummaryDetails: OrderSummaryDetails): Intent =
        Intent(context, PaymentModesActivity::class.java)
            .putExtra("orderSummaryDetails", orderSummaryDetails)
            .putExtra("source", orderSummaryDetails.source)
            .apply { if (orderSummaryDetails.layerColor.isNotEmpty()) putExtra("layer_color", orderSummaryDetails.layerColor) }

    override fun openPaymentScreen(activity: AppCompatActivity, orderSummaryDetails: OrderSummaryDetails) {
        activity.startActivity(paymentIntent(activity, orderSummaryDetails))
    }

    override fun launch(
        context: Context,
        data: OrderSummaryDetails,
        activityOptionsAction: (() -> Bundle?)?,
        afterLaunch: () -> Unit,
    ) {
        context.startActivity(paymentIntent(context, data), activityOptionsAction?.invoke())
        afterLaunch()
    }
}
