/*
 * Gathers the injection entry points for payment screens, sheets, a delegate and a presenter into
 * one interface. It also extends six other component interfaces, so a single implementation serves
 * all of them.
 */
package app.payment.di2

import app.di5.PayToStayInjector
import com.zalvara.android.feature.payment.pp2_modes.PaymentModeDelegate
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentPresenter
import com.zalvara.android.feature.payment.pp2_modes.lazypay.di.LazyPayDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.new_emi.di.NewEmiDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di.PaytmPaymentVerificationComponent
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePaymentActivity
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment
import payment.launch.PaymentLauncher
import app.paymentdelegate.PaymentDelegateComponent

interface PaymentComponent : PayToStayInjector, PaytmDelegateComponent, PaytmPaymentVerificationComponent, NewEmiDelegateComponent, PaymentDelegateComponent, LazyPayDelegateComponent {
    /**
     * Each inject method takes an object the caller already holds and returns nothing, so any
     * dependencies reach that object as a side effect.
     */
    fun injectThankYouFragment(fragment:ImprovedThankYouFragment)
    fun injectThankYouActivity(activity:ImprovedThankYouActivity)
    fun injectUpiCompleteActivity(activity:UpiCompletePaymentActivity)
    fun injectUpiAppsSheet(sheet:InstalledUpiAppsSheet)
    /**
     * Returns a launcher rather than injecting into a target; PaymentModule binds this type to
     * PaymentLauncherImpl.
     */
    fun getPaymentsFlowLauncher():PaymentLauncher
    fun injectPaymentModeDelegate(payModeDelegate:PaymentModeDelegate)
    fun injectPaymentModesActivity(activity:PaymentModesActivity)
    fun injectPaymentPresenter(presenter: PaymentPresenter)
}
