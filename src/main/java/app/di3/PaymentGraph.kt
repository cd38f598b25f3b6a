package app.di3

import app.payment.di2.PaymentComponent
import com.zalvara.android.feature.main.veltavel.PayToStayLastDayReceiver
import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageActivity
import com.zalvara.android.feature.main.veltavel.PayToStayRegStoppageFrag
import com.zalvara.android.feature.main.veltavel.PayToStayStoppageFrag
import com.zalvara.android.feature.on_boarding.OnBoardingActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentModeDelegate
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentPresenter
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayDelegate
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePaymentActivity
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment
import payment.launch.PaymentLauncher
import app.veltavel.di.PayToStayLastDayReceiverInjector
import app.veltavel.di.PayToStayRegStoppageActivityInjector
import app.veltavel.di.PayToStayRegStoppageFragInjector
import app.veltavel.di.PayToStayStoppageFragInjector

/**
 * The app graph's part for PaymentComponent.
 */
class PaymentGraph(private val scope: AppScope) :
    PaymentComponent {
    override fun injectThankYouFragment(fragment:ImprovedThankYouFragment): Unit = notWired("injectThankYouFragment(ImprovedThankYouFragment)")
    override fun injectThankYouActivity(activity:ImprovedThankYouActivity): Unit = notWired("injectThankYouActivity(ImprovedThankYouActivity)")
    override fun injectUpiCompleteActivity(activity:UpiCompletePaymentActivity): Unit = notWired("injectUpiCompleteActivity(UpiCompletePaymentActivity)")
    override fun injectUpiAppsSheet(sheet:InstalledUpiAppsSheet): Unit = notWired("injectUpiAppsSheet(InstalledUpiAppsSheet)")
    override fun getPaymentsFlowLauncher(): PaymentLauncher = notWired("getPaymentsFlowLauncher")
    override fun injectPaymentModeDelegate(payModeDelegate:PaymentModeDelegate): Unit = notWired("injectPaymentModeDelegate(PaymentModeDelegate)")
    override fun injectPaymentModesActivity(activity:PaymentModesActivity): Unit = notWired("injectPaymentModesActivity(PaymentModesActivity)")
    override fun injectPaymentPresenter(presenter: PaymentPresenter): Unit = notWired("injectPaymentPresenter(PaymentPresenter)")
    override fun injectPayToStayLastDayReceiver(receiver: PayToStayLastDayReceiver) =
        PayToStayLastDayReceiverInjector.injectPreferenceHelper(receiver, scope.preferenceHelper)
    override fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity) = Unit
    override fun injectPayToStayStoppageFrag(payToStayStoppageFrag: PayToStayStoppageFrag) {
        PayToStayStoppageFragInjector.injectTracker(payToStayStoppageFrag, getPaymentsFlowLauncher())
        PayToStayStoppageFragInjector.injectViewModelFactory(payToStayStoppageFrag, scope.viewModelFactory)
    }
    override fun injectPayToStayRegStoppageFrag(payToStayRegStoppageFrag: PayToStayRegStoppageFrag) {
        PayToStayRegStoppageFragInjector.injectTracker(payToStayRegStoppageFrag, getPaymentsFlowLauncher())
        PayToStayRegStoppageFragInjector.injectViewModelFactory(payToStayRegStoppageFrag, scope.viewModelFactory)
    }
    override fun injectPayToStayRegStoppageActivity(payToStayRegStoppageActivity: PayToStayRegStoppageActivity) =
        PayToStayRegStoppageActivityInjector.injectViewModelFactory(payToStayRegStoppageActivity, scope.viewModelFactory)
    override fun inject(delegate: NewPaytmDelegate): Unit = notWired("inject(NewPaytmDelegate)")
    override fun inject(activity: PaytmPaymentVerificationActivity): Unit = notWired("inject(PaytmPaymentVerificationActivity)")
    override fun inject(activity: EmiPlansActivity): Unit = notWired("inject(EmiPlansActivity)")
    override fun inject(delegate: LazyPayDelegate): Unit = notWired("inject(LazyPayDelegate)")
}
