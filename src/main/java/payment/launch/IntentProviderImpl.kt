package payment.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import com.zaltedor.core.webview.WebViewActivity
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import intents.EmiIntentFactory

/**
 * The payment page of an order confirmed on an order summary is the payment module's
 * (ProductsAndPaymentsActivity showing the order's modes of payment); the Premium tab's add-on
 * order goes to PaymentModesActivity. Both are given the order under "orderSummaryDetails".
 */
class IntentProviderImpl : EmiIntentFactory {

    private fun paymentIntent(context: Context, orderSummaryDetails: OrderSummaryDetails): Intent =
        Intent(context, PaymentModesActivity::class.java)
            .putExtra("orderSummaryDetails", orderSummaryDetails)
            .putExtra("source", orderSummaryDetails.source)
            .apply { if (orderSummaryDetails.layerColor.isNotEmpty()) putExtra("layer_color", orderSummaryDetails.layerColor) }

    override fun openPaymentScreen(activity: AppCompatActivity, orderSummaryDetails: OrderSummaryDetails) {
        activity.startActivity(ProductsAndPaymentsActivity.PaymentResultContract().createIntent(activity, orderSummaryDetails))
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

    override fun createIntent(context: Context, url: String, entryPoint: String): Intent =
        WebViewActivity.createIntent(context, entryPoint, url)

    override fun createIntent(
        context: Context,
        orderSummaryDetails: OrderSummaryDetails,
        modeOfPayment: EMIPayment,
        bankName: String,
        banks: List<EmiBankDetails>,
    ): Intent =
        Intent(context, EmiPlansActivity::class.java)
            .putExtra("selectedBank", bankName)
            .putExtra("mopid", modeOfPayment.id)
            .putExtra("mode", "emi")
            .putExtra("totalPayableAmount", orderSummaryDetails.totalAmount)
            .putExtra("orderSummaryDetails", orderSummaryDetails)
            // The plans page reads the cart's EMI offer (each bank's plans) and the cart it pays.
            .putExtra("emiDetailsModels", EMIDetailsModels(EMIDetailsModels.Data(banks.map {
                Banks().apply { bank_name = it.bankName; bank_code = it.bankCode; emi_options = it.emiOptions }
            })))
            .putExtra("cartDetails", modeOfPayment.cartDetails.let { CartDetails(id = it.id, currency = it.currency, display_currency = it.currency) })
}
