/*
 * Builds the payment page's view model for one order summary. Each call makes a new coroutine
 * scope and page loader; the loader's result is kept in a local page variable that the EMI and net
 * banking view models read whenever they need the cart id or bank list. The net banking, UPI,
 * Paytm and card view models each get their own PaymentStateHandle built on the shared client,
 * gateway and scope.
 */
package paymentsdi

import android.content.Context
import android.content.Intent
import android.net.Uri
import api.CartEmiBankDetailsApi
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentPageLoader
import com.zalvara.payments.screens.pp2.PaymentProcessViewModel
import com.zalvara.payments.screens.pp2.mop.card.CardPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.emi.EMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.UPIPaymentViewModel
import core.dispatchers.CoroutineDispatchers
import date.DateProvider2
import juspay.JuspayPayments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import payment.PaymentStateHandle
import state.UpiPaymentState

/**
 * Builds the payment page's view model for an order: the page loads the order's cart and modes of
 * payment from the payment service, and each mode's section gets its view model, each paying
 * through its own [PaymentStateHandle] with the visit's gateways.
 */
class PaymentProcessViewModelDelegateFactory(
    private val context: Context,
    private val client: PaymentApiClient,
    private val juspayPayments: JuspayPayments?,
    private val dateProvider: DateProvider2,
    private val dispatchers: CoroutineDispatchers,
) {
    fun get(summaryDetails: OrderSummaryDetails): PaymentProcessViewModel {
        // A SupervisorJob keeps one failing child coroutine from cancelling the others; the scope
        // runs on the main dispatcher, while each handle receives the io dispatcher.
        val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
        // A local function, not a value, so each of the four calls below builds a separate handle.
        fun handle() = PaymentStateHandle(client, juspayPayments, scope, dispatchers.io)
        val loader = PaymentPageLoader(client)
        // Set by the loader lambda on each load; before the first load the EMI supplier gives an
        // empty cart id and the net banking lookup an empty bank list.
        var page: PP2PageData? = null
        // For the net banking lookup, the first NetBankingPayment on the page whose gateway equals
        // the asked one supplies its banks; no match, or no page yet, gives an empty list.
        return PaymentProcessViewModel(
            summaryDetails,
            { order -> loader.load(order).also { page = it } },
            EMIPaymentViewModel(CartEmiBankDetailsApi(client) { page?.cartDetails?.id.orEmpty() }, dispatchers),
            NetBankingPaymentViewModel(handle(), { gateway ->
                page?.modeOfPayments.orEmpty().filterIsInstance<NetBankingPayment>().firstOrNull { it.gateway == gateway }?.banks.orEmpty()
            }, dispatchers),
            UPIPaymentViewModel(handle(), ::installedUpiApps, dispatchers),
            dispatchers,
            app.viewmodel.PaytmPaymentViewModelFactory.newViewModel(handle(), dispatchers),
            CardPaymentViewModel(handle(), dateProvider, dispatchers),
        )
    }

    /** The apps on the device that take UPI payment links. */
    private fun installedUpiApps(): List<UpiPaymentState.ShowUpiApps.UpiAppInfo> {
        val packageManager = context.packageManager
        return packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0).map {
            UpiPaymentState.ShowUpiApps.UpiAppInfo(
                it.activityInfo.packageName,
                it.loadLabel(packageManager).toString(),
                it.activityInfo.packageName in MANDATE_APPS,
            )
        }
    }

    /**
     * Matched by exact package name only, so the same app under another package counts as taking
     * no mandate.
     */
    private companion object {
        /** The UPI apps that take an auto-renewing mandate. */
        val MANDATE_APPS = setOf("com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "in.org.npci.upiapp")
    }
}
