package viewmodel

import app.faq.model.PaymentPage
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pay-to-place page of an order a sales advisor placed for the member: paying takes the order
 * to the payment page; cancelling tells the payment service, after which [onCancelled] runs (with
 * the service's message when it refused).
 */
class PtpViewModel(
    private val ptpPage: PaymentPage.PTPPage,
    private val client: PaymentApiClient,
    private val dispatchers: CoroutineDispatchers,
    private val openPayment: (OrderSummaryDetails) -> Unit,
    private val onCancelled: (error: String?) -> Unit,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    fun proceedToPay() = openPayment(
        OrderSummaryDetails(
            source = ptpPage.paymentSource,
            productCode = ptpPage.productCode,
            currency = ptpPage.currency,
            totalAmount = ptpPage.formattedTotalAmount,
            isPtp = true,
        )
    )

    fun cancelPtpOrder(reason: String, recordId: String) {
        scope.launch {
            val answer = runCatching { withContext(dispatchers.io) { client.cancelPtpOrder(recordId, reason) } }
            onCancelled(answer.exceptionOrNull()?.message)
        }
    }
}
