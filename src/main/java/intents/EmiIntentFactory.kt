package intents

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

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
}
