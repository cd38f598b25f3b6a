/*
 * Static setters that write seven dependencies into fields of PaymentProcessorFragment, one field
 * per method, with no checks or ordering among them. They match the same-named setters of the V2
 * injector, which adds the auto-renew consent and CVV-length experiment buckets and the intent-app
 * tracker.
 */
package com.zalvara.payments.screens.pp2;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import payment.tracking.LightningDealsTracking;
import payment.tracking.PageLandedTracker;
import paymentprocessor.PaymentProcessorInitializer;
import intents.EmiIntentFactory;

public final class PaymentProcessorFragment_MembersInjector implements nl1.a_2<PaymentProcessorFragment> {

    /**
     * The only ExperimentBucket this fragment receives, unlike the three in the V2 injector.
     */
    public static void injectOptimizeJuspayReorderPaytmExperiment(PaymentProcessorFragment paymentProcessorFragment, ExperimentBucket experimentBucket) {
        paymentProcessorFragment.optimizeJuspayReorderPaytmExperiment = experimentBucket;
    }

    /**
     * As in the V2 injector, the method name differs from the field it sets, here and in
     * injectMetrics and injectEventSource.
     */
    public static void injectFunnelTracking(PaymentProcessorFragment paymentProcessorFragment, ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking) {
        paymentProcessorFragment.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
    }

    public static void injectMetrics(PaymentProcessorFragment paymentProcessorFragment, LightningDealsTracking lightningDealsTracking) {
        paymentProcessorFragment.lightningDealsTracking = lightningDealsTracking;
    }

    public static void injectEventSource(PaymentProcessorFragment paymentProcessorFragment, PaymentProcessorInitializer paymentProcessorInitializer) {
        paymentProcessorFragment.paymentProcessorInitializer = paymentProcessorInitializer;
    }

    public static void injectPp2FlowIntentProvider(PaymentProcessorFragment paymentProcessorFragment, EmiIntentFactory emiIntentFactory) {
        paymentProcessorFragment.pp2FlowIntentProvider = emiIntentFactory;
    }

    public static void injectPp2PageLandingTracking(PaymentProcessorFragment paymentProcessorFragment, PageLandedTracker pageLandedTracker) {
        paymentProcessorFragment.pp2PageLandingTracking = pageLandedTracker;
    }

    /**
     * Assigned as given; a null factory is stored without complaint.
     */
    public static void injectViewModelFactory(PaymentProcessorFragment paymentProcessorFragment, PaymentProcessViewModel.Factory factory) {
        paymentProcessorFragment.viewModelFactory = factory;
    }
}
