package state

/** What the UPI section of the payment page shows; its view model publishes it as uiState. Open: a
 * shared kind such as mopsection.PaymentIgnored may be a state too. */
interface UpiPaymentState {
    object InvalidVpa : UpiPaymentState
    object Loading : UpiPaymentState
    data class VpaAutoRenewRequired(val vpaAddress: String, val isEnabled: Boolean) : UpiPaymentState

    /** The UPI apps installed on the device that can pay this order. */
    data class ShowUpiApps(val upiApps: List<UpiAppInfo>) : UpiPaymentState {
        data class UpiAppInfo(val packageName: String, val appName: String, val supportsAutoRenew: Boolean) {
            // The name the first UPI section's app list reads.
            val isAutoRenewable: Boolean get() = supportsAutoRenew
        }
    }

    data class ShowPopularApps(val upiApps: List<ShowUpiApps.UpiAppInfo>?) : UpiPaymentState
    object PlacingOrder : UpiPaymentState
    object VerifyingPayment : UpiPaymentState
    data class ShowError(val message: String) : UpiPaymentState
    data class PaymentStatusUpdate(val status: String) : UpiPaymentState
    data class PaymentUnknown(val message: String, val reason: String?) : UpiPaymentState
    data class PaymentFailed(val message: String) : UpiPaymentState
    /** The order [orderId] is paid. */
    data class PaymentSuccess(val orderId: String) : UpiPaymentState
    data class Redirect(val redirectUrl: String) : UpiPaymentState
    object Cancelled : UpiPaymentState
}
