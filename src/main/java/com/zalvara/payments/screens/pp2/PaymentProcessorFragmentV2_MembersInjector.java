/*
 * Static setters that write dependencies straight into fields of PaymentProcessorFragmentV2, one
 * field per method. Each assigns its argument without checks, so a null argument is stored as is,
 * and none reads another field, so they can run in any order. Direct assignment means the target
 * fields cannot be private.
 */
package com.zalvara.payments.screens.pp2;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import payment.tracking.LightningDealsTracking;
import payment.tracking.PageLandedTracker;
import payment.tracking.UpiIntentAppTracker;
import paymentprocessor.PaymentProcessorInitializer;
import intents.EmiIntentFactory;

public final class PaymentProcessorFragmentV2_MembersInjector implements nl1.a_2<PaymentProcessorFragmentV2> {
    /**
     * Three setters take an ExperimentBucket; only the method chosen decides which field receives
     * it, so swapping calls swaps experiments without any compile error.
     */
    public static void injectAutoRenewConsentOnOtherUPI(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, ExperimentBucket experimentBucket) {
        paymentProcessorFragmentV2.autoRenewConsentOnOtherUPI = experimentBucket;
    }

    public static void injectHandlingCvvLength(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, ExperimentBucket experimentBucket) {
        paymentProcessorFragmentV2.handlingCvvLength = experimentBucket;
    }

    /**
     * The method name and the field name differ here and in injectMetrics and injectEventSource;
     * follow the assigned field when tracing where a dependency ends up.
     */
    public static void injectFunnelTracking(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking) {
        paymentProcessorFragmentV2.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
    }

    public static void injectMetrics(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, LightningDealsTracking lightningDealsTracking) {
        paymentProcessorFragmentV2.lightningDealsTracking = lightningDealsTracking;
    }

    public static void injectOptimizeJuspayReorderPaytmExperiment(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, ExperimentBucket experimentBucket) {
        paymentProcessorFragmentV2.optimizeJuspayReorderPaytmExperiment = experimentBucket;
    }

    public static void injectEventSource(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, PaymentProcessorInitializer paymentProcessorInitializer) {
        paymentProcessorFragmentV2.paymentProcessorInitializer = paymentProcessorInitializer;
    }

    public static void injectPp2FlowIntentProvider(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, EmiIntentFactory emiIntentFactory) {
        paymentProcessorFragmentV2.pp2FlowIntentProvider = emiIntentFactory;
    }

    public static void injectPp2PageLandingTracking(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, PageLandedTracker pageLandedTracker) {
        paymentProcessorFragmentV2.pp2PageLandingTracking = pageLandedTracker;
    }

    /**
     * Only the V2 fragment gets this tracker; the injector for PaymentProcessorFragment has no
     * counterpart.
     */
    public static void injectPp2UpiIntentAppsTracking(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, UpiIntentAppTracker upiIntentAppTracker) {
        paymentProcessorFragmentV2.pp2UpiIntentAppsTracking = upiIntentAppTracker;
    }

    /**
     * The factory is stored only; no view model is created here.
     */
    public static void injectViewModelFactory(PaymentProcessorFragmentV2 paymentProcessorFragmentV2, PaymentProcessViewModel.Factory factory) {
        paymentProcessorFragmentV2.viewModelFactory = factory;
    }

}
