package payment

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.payment.OrderStatus
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import core.interactor.PaymentInteractor
import juspay.JuspayPayments
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The payment of one cart through one mode of the payment page: each way to pay places its order
 * with the payment service, hands it to the gateway that takes that mode (Juspay for cards, banks
 * and UPI apps; Paytm's and PayPal's pages) and follows a UPI order until it is paid, fails or
 * stays pending. What happens is told through [events], each step once.
 */
class PaymentStateHandle(
    private val client: PaymentApiClient,
    private val juspay: JuspayPayments?,
    private val scope: CoroutineScope,
    private val io: CoroutineDispatcher,
) : UpiHandler, NetBankingHandler, CardPaymentHandler, PaytmHandler, PayPalHandler, PaymentInteractor {

    private val channel = Channel<PaymentEvent>(Channel.UNLIMITED)
    override val events: Flow<PaymentEvent> = channel.receiveAsFlow()

    /** The cart being paid; a mode's own cart when none was chosen. */
    private var cartId = ""

    override fun selectCart(cartId: String) {
        this.cartId = cartId
    }

    override suspend fun payWithUpiApp(upiAppId: String, upiModeOfPayment: UPIPayment, isExtraDiscountApplied: Boolean, isMandateOrder: Boolean) {
        val order = placeOrder(upiModeOfPayment, mapOf("upi_app" to upiAppId, "auto_renew" to isMandateOrder), isExtraDiscountApplied) ?: return
        val link = order.intentUrl
        if (link == null || juspay?.openUpiApp(upiAppId, link) != true) {
            emit(PaymentEvent.PaymentFailure(NO_UPI_APP))
            return
        }
        awaitPayment(order.orderId, PAY_IN_APP)
    }

    override suspend fun payWithVpa(vpaAddress: String, upiModeOfPayment: UPIPayment, isExtraDiscountApplied: Boolean, isMandateOrder: Boolean) {
        val order = placeOrder(upiModeOfPayment, mapOf("vpa" to vpaAddress, "auto_renew" to isMandateOrder), isExtraDiscountApplied) ?: return
        awaitPayment(order.orderId, "A payment request was sent to $vpaAddress. Approve it in your UPI app.")
    }

    override suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean,
    ) {
        val order = placeOrder(netBankingPayment, mapOf("bank" to bankName, "bank_code" to bankCode), isExtraDiscountApplied) ?: return
        throughGateway(order)
    }

    /** The card itself goes to the gateway alone; the order carries its first digits (the BIN). */
    override suspend fun payWithCard(
        cardBin: String, cvv: String, nameOnCard: String,
        month: String, year: String, totalAmount: Int, cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean,
    ) {
        val order = placeOrder(cardPayment, mapOf("card_bin" to cardBin.take(6), "amount" to totalAmount), isExtraDiscountApplied) ?: return
        throughGateway(order)
    }

    /** Paytm answers with the order alone: it stays pending, and its status page follows it. */
    override suspend fun payWithPaytm(paytmPayment: PaytmPayment, isExtraDiscountApplied: Boolean) {
        val order = placeOrder(paytmPayment, emptyMap(), isExtraDiscountApplied) ?: return
        emit(PaymentEvent.PaymentPending(order.redirectUrl ?: order.orderId))
    }

    /** PayPal's payment is made on its own page, where the order's checkout leads. */
    override fun payWithPayPal(payPalPayment: PayPalPayment) {
        scope.launch {
            val order = placeOrder(payPalPayment, emptyMap(), false) ?: return@launch
            emit(order.redirectUrl?.let { PaymentEvent.PaymentRedirect(it) } ?: PaymentEvent.PaymentFailure(ORDER_FAILED))
        }
    }

    private suspend fun placeOrder(mode: ModeOfPayment, extras: Map<String, Any?>, extraDiscount: Boolean): PaymentResponse.Data? {
        emit(PaymentEvent.PaymentInProgress)
        val body = mapOf(
            "cart_id" to cartId.ifEmpty { mode.cartDetails.id },
            "mop_id" to mode.id,
            "mode" to modeName(mode),
            "extra_discount" to extraDiscount,
        ) + extras
        return runCatching { withContext(io) { client.placeOrder(body, PaymentResponse.Data::class.java) } }
            .onFailure { emit(PaymentEvent.PaymentFailure(it.message ?: ORDER_FAILED)) }
            .getOrNull()
    }

    private fun throughGateway(order: PaymentResponse.Data) {
        val gateway = juspay ?: return emit(PaymentEvent.PaymentFailure(ORDER_FAILED))
        emit(gateway.process(order.orderId)?.let { PaymentEvent.PaymentFailure(it) } ?: PaymentEvent.PaymentSuccess(order.orderId))
    }

    /**
     * Checks the order a few times (in the background) while the member pays in the UPI app; unpaid
     * after that, it is pending.
     */
    private suspend fun awaitPayment(orderId: String, info: String) = withContext(io) {
        emit(PaymentEvent.PaymentInfo(info))
        repeat(STATUS_CHECKS) {
            delay(STATUS_INTERVAL_MS)
            val status = runCatching { client.orderStatus(orderId, OrderStatus::class.java) }.getOrNull()
            when {
                status?.isPaid == true -> return@withContext emit(PaymentEvent.PaymentSuccess(orderId))
                status?.isFailed == true -> return@withContext emit(PaymentEvent.PaymentFailure(PAYMENT_FAILED))
            }
        }
        emit(PaymentEvent.PaymentPending(orderId))
    }

    private fun emit(event: PaymentEvent) {
        channel.trySend(event)
    }

    private fun modeName(mode: ModeOfPayment): String = when (mode) {
        is UPIPayment -> "upi"
        is CardPayment -> "card"
        is NetBankingPayment -> "netbanking"
        is PaytmPayment -> "paytm"
        is PayPalPayment -> "paypal"
        is EMIPayment -> "emi"
    }

    private companion object {
        const val STATUS_CHECKS = 3
        const val STATUS_INTERVAL_MS = 2_000L
        const val ORDER_FAILED = "Your order could not be placed. Please try again."
        const val PAYMENT_FAILED = "The payment failed. No money was taken for this order."
        const val NO_UPI_APP = "That UPI app is not installed. Choose another app or pay with your UPI ID."
        const val PAY_IN_APP = "Complete the payment in your UPI app."
    }
}
