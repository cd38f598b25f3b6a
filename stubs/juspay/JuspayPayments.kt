// Stand-in for the app's wrapper over the Juspay payment gateway SDK (not served here; gateways are not
// rebuilt). It takes the payment page's session start and keeps no session: a card or bank payment handed
// to it is answered failed at once, and a UPI payment only opens the chosen UPI app with the order's link,
// so nothing is ever paid through it.
package juspay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import paymentprocessor.PaymentProcessorInitializer

class JuspayPayments(
    private val activity: FragmentActivity,
    private val environment: PaymentEnvironment,
) : PaymentProcessorInitializer, DefaultLifecycleObserver {
    override fun initialize(sessionId: String) {}

    /** A card or net-banking payment of the order: why it was not paid (null once the gateway took it); the gateway is not here, so it fails with this reason. */
    fun process(orderId: String): String? = "The payment gateway is not available, so the order was not paid."

    /** Opens the UPI app [packageName] with the order's UPI [link]; false when no such app is installed. */
    fun openUpiApp(packageName: String, link: String): Boolean =
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(packageName))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
