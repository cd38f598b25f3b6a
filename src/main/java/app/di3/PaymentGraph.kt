/*
 * Fills the payment, thank-you, UPI, Paytm, EMI, LazyPay and pay-to-stay screens from the payment
 * scope. Its property getters read through to scope.payments each time, so the lasting instances
 * live there and this graph stores only the fixed Juspay bucket. Trackers such as BatchApi, the
 * UPI app tracker and the page trackers are built new on each injection over the shared payload
 * callback and payment prefs. View model factories wrap constructors in lambdas, so each creation
 * builds a new view model from the shared client and executors.
 */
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
import analytics.BatchApi
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity_MembersInjector
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayLogicCases
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayRepo
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiApi
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogic
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepo
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationLogic
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import payment.tracking.LightningDealsTracking
import payment.tracking.PageLandedTracker
import payment.tracking.Pp2LoadTimeTracker
import payment.tracking.UpiIntentAppTracker
import paymenttracking.GstCartTracker
import thankyou.ThankYouPageLauncherImpl
import viewmodel.ViewModelFactory

/**
 * The app graph's part for PaymentComponent: the payment pages' trackers, session, service client
 * and launchers, each made once, and the members of the payment screens.
 */
class PaymentGraph(private val scope: AppScope) :
    PaymentComponent {

    /**
     * A getter, not a stored value, so each read goes to scope.payments; injector likewise reads
     * InjectorHolder.injector at call time.
     */
    private val payments get() = scope.payments
    private val injector get() = InjectorHolder.injector
    private val module get() = payments.module
    private val payloadCallback get() = payments.payloadCallback
    private val paymentPrefs get() = payments.paymentPrefs
    private val paymentEntryTracker get() = payments.paymentEntryTracker
    private val improvedPaymentFunnelTracking get() = payments.improvedPaymentFunnelTracking
    private val paymentApiClient get() = payments.paymentApiClient
    private val appExecutors get() = payments.appExecutors
    /**
     * Naming the JVM getter keeps this private property's getter from clashing with the
     * getPaymentsFlowLauncher override below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("paymentsFlowLauncherValue")
    private val paymentsFlowLauncher get() = payments.paymentsFlowLauncher
    private val thankYouPageLauncher get() = payments.thankYouPageLauncher

    /** The Juspay experiments are not among the synced ones, so their members are in bucket A. */
    private val juspayBucket = ExperimentBucket.A

    override fun injectThankYouFragment(fragment:ImprovedThankYouFragment) {
        // The same constant bucket fills every Juspay experiment slot here and in the payment
        // modes activity.
        fragment.juspayAutoOtpExperiment = juspayBucket
        fragment.homeActivityIntentSelector = scope.homeActivityIntentSelector
        fragment.funnelTracker = paymentEntryTracker
        // A new BatchApi is made for each fragment injected.
        fragment.thankYouPageTracker = BatchApi(payloadCallback, paymentPrefs)
        fragment.preferenceHelper = scope.preferenceHelper
    }

    override fun injectThankYouActivity(activity:ImprovedThankYouActivity) {
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.funnelTracker = paymentEntryTracker
    }

    /**
     * Sets no members on the activity; the payment mode delegate, onboarding activity and Paytm
     * delegate injections below likewise set none.
     */
    override fun injectUpiCompleteActivity(activity:UpiCompletePaymentActivity) = Unit

    override fun injectUpiAppsSheet(sheet:InstalledUpiAppsSheet) {
        sheet.upiIntentAppTracker = UpiIntentAppTracker(payloadCallback, paymentPrefs)
    }

    /**
     * Returns the payment scope's single launcher, which the pay-to-stay fragments also receive as
     * their tracker.
     */
    override fun getPaymentsFlowLauncher(): PaymentLauncher = paymentsFlowLauncher

    override fun injectPaymentModeDelegate(payModeDelegate:PaymentModeDelegate) = Unit

    override fun injectPaymentModesActivity(activity:PaymentModesActivity) {
        // The arguments are positional, so their order must match the members injector's
        // parameters. The last three pass the bucket twice as a plain value and once through a
        // Provider.
        PaymentModesActivity_MembersInjector.injectMembers(
            activity,
            paymentEntryTracker,
            PageLandedTracker(payloadCallback, paymentPrefs),
            Pp2LoadTimeTracker(payloadCallback, injector.getGalleryApi(), paymentPrefs, scope.context),
            paymentsFlowLauncher,
            thankYouPageLauncher,
            LightningDealsTracking(payloadCallback, paymentPrefs),
            GstCartTracker(payloadCallback, paymentPrefs),
            improvedPaymentFunnelTracking,
            juspayBucket,
            juspayBucket,
            Provider { juspayBucket },
        )
    }

    override fun injectPaymentPresenter(presenter: PaymentPresenter) {
        presenter.paymentApiClient = paymentApiClient
        // The down-time use case is requested from the payment module on every injection, so
        // whether it is shared depends on that module.
        presenter.downTimeMessagingUseCase = module.provideDownTimeMessagingUseCase()
    }

    override fun injectPayToStayLastDayReceiver(receiver: PayToStayLastDayReceiver) =
        PayToStayLastDayReceiverInjector.injectPreferenceHelper(receiver, scope.preferenceHelper)
    override fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity) = Unit
    override fun injectPayToStayStoppageFrag(payToStayStoppageFrag: PayToStayStoppageFrag) {
        // The flow launcher is what the fragment receives as its tracker.
        PayToStayStoppageFragInjector.injectTracker(payToStayStoppageFrag, getPaymentsFlowLauncher())
        PayToStayStoppageFragInjector.injectViewModelFactory(payToStayStoppageFrag, scope.viewModelFactory)
    }
    override fun injectPayToStayRegStoppageFrag(payToStayRegStoppageFrag: PayToStayRegStoppageFrag) {
        PayToStayRegStoppageFragInjector.injectTracker(payToStayRegStoppageFrag, getPaymentsFlowLauncher())
        PayToStayRegStoppageFragInjector.injectViewModelFactory(payToStayRegStoppageFrag, scope.viewModelFactory)
    }
    override fun injectPayToStayRegStoppageActivity(payToStayRegStoppageActivity: PayToStayRegStoppageActivity) =
        PayToStayRegStoppageActivityInjector.injectViewModelFactory(payToStayRegStoppageActivity, scope.viewModelFactory)
    override fun inject(delegate: NewPaytmDelegate) = Unit

    override fun inject(activity: PaytmPaymentVerificationActivity) {
        // The lambda builds new logic and a new view model on each creation, over the shared
        // client and executors.
        activity.viewModelFactory = ViewModelFactory {
            PaytmPaymentVerificationViewModel(PaytmPaymentVerificationLogic(paymentApiClient), appExecutors)
        }
        activity.thankYouPageLauncher = thankYouPageLauncher
        activity.funnelTracker = paymentEntryTracker
        activity.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking
    }

    override fun inject(activity: EmiPlansActivity) {
        activity.viewModelFactory = ViewModelFactory {
            // The API, repo and logic chain is rebuilt on each view model creation; only the
            // client, preference helper and executors are shared.
            EmiPlansViewModel(EmiPlansLogic(EmiPlansRepo(NewEmiApi(paymentApiClient), scope.preferenceHelper)), appExecutors)
        }
    }

    override fun inject(delegate: LazyPayDelegate) {
        // A new ProvidersModule turns the shared executors into dispatchers for the LazyPay logic,
        // and a new repo is made for each delegate.
        delegate.logic = LazyPayLogicCases(LazyPayRepo(paymentApiClient), ProvidersModule().provideDispatchers(appExecutors))
    }
}
