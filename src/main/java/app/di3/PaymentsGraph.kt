/*
 * Serves as both the builder and the built component for the payment screens: gateways arrive
 * through the with… setters, build() hands back the same object, and inject() fills a screen's
 * fields according to its runtime type. Shared payment objects are read through scope.payments,
 * while trackers, view models and factories are mostly constructed anew for each injection. The
 * two payment-processor fragments need the gateway stored by withJuspayPayments, so that setter
 * must run before either of them is injected.
 */
package app.di3

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.di.PaymentsComponent
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import app.upgrades.plans.UpgradePlansAdapterFactoryImpl
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import payment.tracking.PlanContinueTracker
import payment.tracking.ProductSwipeTracker
import juspay.JuspayPayments
import paytm.PaytmPayments
import tracking.MoEngagePaymentTracker
import tracking.PaymentTrackingObserver
import webview.WebViewPayments
import com.zalvara.payments.screens.pp2.PaymentProcessViewModelFactory
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2_MembersInjector
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment_MembersInjector
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageActivity
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.thank_you.ThankYouViewModel
import com.zalvara.payments.tracking.PayloadGenerator
import com.zalvara.payments.tracking.PaymentFunnelTracker
import date.DateProviderImpl
import javax.inject.Provider
import ordersummary.OrderSummaryDialog
import ordersummary.OrderSummaryViewModel
import payment.tracking.LightningDealsTracking
import payment.tracking.PageLandedTracker
import payment.tracking.UpiIntentAppTracker
import paymentsdi.PaymentProcessViewModelDelegateFactory
import app.nudge.intrigued.PreferenceConnectCounter
import app.paymentdata.PaymentSourceImpl
import app.paymentdata.PaymentTracker
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import profiledetail.ProfileDetailApi
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCaseImpl
import tracking.PPVisitTracker

/**
 * The graph of one visit to the payment pages (AppComponent.getHeaderInterceptorFactory): the
 * host activity hands in its gateways, the pages get the app's payment session and trackers. The
 * experiments of the payment page are not among the synced ones: their members are in bucket A.
 */
class PaymentsGraph(private val scope: AppScope) : PaymentsComponent.Builder, PaymentsComponent {
    /**
     * A getter, not a stored value: every use re-reads scope.payments, so the graph keeps no copy
     * and sees whatever the scope returns when an injection runs.
     */
    private val payments get() = scope.payments
    /**
     * Null until withJuspayPayments is called; the processor fragments and
     * paymentProcessViewModelFactory read it.
     */
    private var juspayPayments: JuspayPayments? = null
    private var webViewPayments: WebViewPayments? = null
    private var paytmPayments: PaytmPayments? = null

    /**
     * Each setter stores its gateway and returns this graph through apply, so calls chain; calling
     * a setter twice keeps the later gateway.
     */
    override fun withJuspayPayments(juspayPayments: JuspayPayments) = apply { this.juspayPayments = juspayPayments }
    override fun withWebViewPayments(webViewPayments: WebViewPayments) = apply { this.webViewPayments = webViewPayments }
    override fun withPaytmPayments(paytmPayments: PaytmPayments) = apply { this.paytmPayments = paytmPayments }
    /**
     * Returns the builder itself, so builder and component share the gateway fields, and a with…
     * call made after build() still changes what later injections receive.
     */
    override fun build(): PaymentsComponent = this

    /**
     * Dispatches on the target's runtime type, and the first matching is-branch wins, so a class
     * matching two branches would get only the earlier branch's fields. Injecting the same screen
     * again overwrites the fields it set before.
     */
    override fun inject(target: Any) = when (target) {
        is ProductsAndPaymentsActivity -> {
            target.paymentFunnelTracking = payments.improvedPaymentFunnelTracking
            // The new payment page's experiment is not among the synced ones: its members are in bucket A.
            target.pp2UiRevampExperiment = ExperimentBucket.A
            target.paymentsDependencies = payments.paymentPrefs
            target.entryTracker = payments.paymentEntryTracker
            // An anonymous observer that overrides nothing, so every call goes to the interface's
            // default methods.
            target.trackingObserver = object : PaymentTrackingObserver {}
            target.iPaymentNewMoEngageTracker = MoEngagePaymentTracker(payments.payloadCallback)
        }
        is ProductDetailFragment -> {
            target.paymentApiClient = payments.paymentApiClient
            // Must stay before the adapter factory. The next statement reads
            // target.productSwipeTracker back, so the factory and the fragment share this one
            // tracker; swapping the two would give the factory whatever the field held before.
            target.productSwipeTracker = ProductSwipeTracker(payments.payloadCallback, payments.payloadGenerator)
            target.adapterFactory = UpgradePlansAdapterFactoryImpl(
                target.productSwipeTracker, PlanContinueTracker(payments.payloadCallback, payments.paymentPrefs))
            target.intentProvider = payments.pp2IntentProvider
            target.funnelTracker = payments.paymentEntryTracker
            target.improvedPaymentFunnelTracking = payments.improvedPaymentFunnelTracking
            target.coroutineDispatchers = scope.coroutineDispatchers
            target.paymentSession = payments.paymentPrefs
        }
        is OrderSummaryDialog -> target.orderSummaryViewModelFactory = OrderSummaryViewModel.Factory { product, addons, source, refundTooltip, entryPoint ->
            OrderSummaryViewModel(product, addons, source, refundTooltip, entryPoint, payments.paymentApiClient, payments.paymentPrefs,
                scope.coroutineDispatchers)
        }
        is PaymentProcessorFragment -> {
            // paymentProcessViewModelFactory builds a new delegate factory with a new
            // DateProviderImpl on every call, and hands the delegate juspayPayments as it stands
            // now, before the null check on the next statement.
            PaymentProcessorFragment_MembersInjector.injectViewModelFactory(target, paymentProcessViewModelFactory())
            // checkNotNull throws IllegalStateException when withJuspayPayments was never called;
            // the view-model factory field has already been set by then, and the statements after
            // this one do not run.
            PaymentProcessorFragment_MembersInjector.injectEventSource(target, checkNotNull(juspayPayments))
            PaymentProcessorFragment_MembersInjector.injectPp2FlowIntentProvider(target, payments.pp2IntentProvider)
            PaymentProcessorFragment_MembersInjector.injectPp2PageLandingTracking(target, PageLandedTracker(payments.payloadCallback, payments.paymentPrefs))
            PaymentProcessorFragment_MembersInjector.injectFunnelTracking(target, payments.improvedPaymentFunnelTracking)
            PaymentProcessorFragment_MembersInjector.injectMetrics(target, LightningDealsTracking(payments.payloadCallback, payments.paymentPrefs))
            PaymentProcessorFragment_MembersInjector.injectOptimizeJuspayReorderPaytmExperiment(target, ExperimentBucket.A)
            target.handlingCvvLength = ExperimentBucket.A
        }
        is PaymentProcessorFragmentV2 -> {
            PaymentProcessorFragmentV2_MembersInjector.injectViewModelFactory(target, paymentProcessViewModelFactory())
            PaymentProcessorFragmentV2_MembersInjector.injectEventSource(target, checkNotNull(juspayPayments))
            PaymentProcessorFragmentV2_MembersInjector.injectPp2FlowIntentProvider(target, payments.pp2IntentProvider)
            PaymentProcessorFragmentV2_MembersInjector.injectPp2PageLandingTracking(target, PageLandedTracker(payments.payloadCallback, payments.paymentPrefs))
            PaymentProcessorFragmentV2_MembersInjector.injectPp2UpiIntentAppsTracking(target, UpiIntentAppTracker(payments.payloadCallback, payments.paymentPrefs))
            PaymentProcessorFragmentV2_MembersInjector.injectFunnelTracking(target, payments.improvedPaymentFunnelTracking)
            PaymentProcessorFragmentV2_MembersInjector.injectMetrics(target, LightningDealsTracking(payments.payloadCallback, payments.paymentPrefs))
            PaymentProcessorFragmentV2_MembersInjector.injectOptimizeJuspayReorderPaytmExperiment(target, ExperimentBucket.A)
            PaymentProcessorFragmentV2_MembersInjector.injectAutoRenewConsentOnOtherUPI(target, ExperimentBucket.A)
            PaymentProcessorFragmentV2_MembersInjector.injectHandlingCvvLength(target, ExperimentBucket.A)
        }
        is ContextualPaymentOnboardingBottomSheet -> {
            target.tracker = PaymentTracker(payments.payloadCallback, payments.paymentPrefs)
            target.appCoroutinesDispatchers = scope.coroutineDispatchers
            // scope.mainRetrofit.create makes a new ProfileDetailApi implementation for each
            // injection; the connect counter and the source both read the same preferenceHelper.
            target.dataSource = PaymentSourceImpl(PreferenceConnectCounter(scope.preferenceHelper), scope.preferenceHelper,
                scope.mainRetrofit.create(ProfileDetailApi::class.java))
        }
        is ThankYouPageActivity -> {
            target.homeActivityIntentProvider = scope.homeActivityIntentSelector
            target.funnelTracker = payments.paymentEntryTracker
            // Nothing is built at injection: each get() makes a new ThankYouViewModel with its own
            // funnel tracker and payload generator, and the activity decides how often to ask.
            target.viewModelProvider = Provider {
                ThankYouViewModel(PreferenceUtil.getInstance(scope.context), PaymentFunnelTracker(payments.payloadCallback, PayloadGenerator(payments.paymentPrefs)),
                    payments.paymentApiClient)
            }
        }
        is ConsumptionFlowFragment -> {
            target.trackPPVisit = PPVisitTracker(payments.payloadCallback)
            target.paymentPreference = payments.paymentPrefs
            target.consumptionPaymentFlowUseCase = ConsumptionPaymentFlowUseCaseImpl(payments.paymentPrefs)
        }
        else -> notWired("PaymentsComponent.inject(${target.javaClass.simpleName})")
    }

    /** The payment page's view models, paying through this visit's gateways. */
    private fun paymentProcessViewModelFactory() = PaymentProcessViewModelFactory.create(
        PaymentProcessViewModelDelegateFactory(scope.context, payments.paymentApiClient, juspayPayments, DateProviderImpl(), scope.coroutineDispatchers)
    ).get()
}
