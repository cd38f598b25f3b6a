// Stand-in for the app's wrapper over the Paytm payment SDK (not served here; gateways are not rebuilt).
// No payment goes through it, so nothing is ever paid.
package paytm

import androidx.fragment.app.FragmentActivity
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment

class PaytmPayments(
    private val activity: FragmentActivity,
    private val environment: PaymentEnvironment,
)
