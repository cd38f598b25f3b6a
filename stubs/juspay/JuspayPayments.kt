// Stand-in for the app's wrapper over the Juspay payment gateway SDK (not served here; gateways are not
// rebuilt). It takes the payment page's session start and keeps no session: no payment goes through it,
// so nothing is ever paid.
package juspay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import paymentprocessor.PaymentProcessorInitializer

class JuspayPayments(
    private val activity: FragmentActivity,
    private val environment: PaymentEnvironment,
) : PaymentProcessorInitializer, DefaultLifecycleObserver {
    override fun initialize(sessionId: String) {}
}
