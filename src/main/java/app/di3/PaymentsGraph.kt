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

/**
 * The graph of one visit to the payment pages (AppComponent.getHeaderInterceptorFactory): the
 * host activity hands in its gateways, the pages get the app's payment session and trackers.
 */
class PaymentsGraph(private val scope: AppScope) : PaymentsComponent.Builder, PaymentsComponent {
    private val payments get() = scope.payments
    private var juspayPayments: JuspayPayments? = null
    private var webViewPayments: WebViewPayments? = null
    private var paytmPayments: PaytmPayments? = null

    override fun withJuspayPayments(juspayPayments: JuspayPayments) = apply { this.juspayPayments = juspayPayments }
    override fun withWebViewPayments(webViewPayments: WebViewPayments) = apply { this.webViewPayments = webViewPayments }
    override fun withPaytmPayments(paytmPayments: PaytmPayments) = apply { this.paytmPayments = paytmPayments }
    override fun build(): PaymentsComponent = this

    override fun inject(target: Any) = when (target) {
        is ProductsAndPaymentsActivity -> {
            target.paymentFunnelTracking = payments.improvedPaymentFunnelTracking
            // The new payment page's experiment is not among the synced ones: its members are in bucket A.
            target.pp2UiRevampExperiment = ExperimentBucket.A
            target.paymentsDependencies = payments.paymentPrefs
            target.entryTracker = payments.paymentEntryTracker
            target.trackingObserver = object : PaymentTrackingObserver {}
            target.iPaymentNewMoEngageTracker = MoEngagePaymentTracker(payments.payloadCallback)
        }
        is ProductDetailFragment -> {
            target.paymentApiClient = payments.paymentApiClient
            target.productSwipeTracker = ProductSwipeTracker(payments.payloadCallback, payments.payloadGenerator)
            target.adapterFactory = UpgradePlansAdapterFactoryImpl(
                target.productSwipeTracker, PlanContinueTracker(payments.payloadCallback, payments.paymentPrefs))
            target.intentProvider = payments.pp2IntentProvider
        }
        else -> notWired("PaymentsComponent.inject(${target.javaClass.simpleName})")
    }
}
