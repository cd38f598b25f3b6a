/*
 * Copies each injected dependency onto its matching field of PaymentModesActivity in one static
 * call, with no null checks. The private constructor means the class is used only through
 * injectMembers.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;

import javax.inject.Provider;

import payment.launch.PaymentLauncher;
import payment.tracking.LightningDealsTracking;
import payment.tracking.PageLandedTracker;
import payment.tracking.PaymentEntryTracker;
import payment.tracking.Pp2LoadTimeTracker;
import paymenttracking.GstCartTracker;
import thankyou.ThankYouPageLauncherImpl;

/**
 * Sets the injected members of PaymentModesActivity, which are package-private fields.
 */
public final class PaymentModesActivity_MembersInjector {
    private PaymentModesActivity_MembersInjector() {
    }

    /**
     * Each argument is written to exactly one field, and several field names differ from the
     * argument names: funnelTracker goes to funnelTracker, pageLandedTracker to
     * pp2PageLandingTracking, loadTimeTracker to pp2LoadTimeTracking, and paymentLauncher to
     * paymentsFlowLauncher.
     */
    public static void injectMembers(PaymentModesActivity activity, PaymentEntryTracker funnelTracker,
            PageLandedTracker pageLandedTracker, Pp2LoadTimeTracker loadTimeTracker, PaymentLauncher paymentLauncher,
            ThankYouPageLauncherImpl thankYouPageLauncher, LightningDealsTracking lightningDealsTracking,
            GstCartTracker gstCartTracker, ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking,
            ExperimentBucket juspayAutoOtpExperiment, ExperimentBucket juspayUpiExperiment,
            Provider<ExperimentBucket> juspayNetbankingExperiment) {
        activity.funnelTracker = funnelTracker;
        activity.pp2PageLandingTracking = pageLandedTracker;
        activity.pp2LoadTimeTracking = loadTimeTracker;
        activity.paymentsFlowLauncher = paymentLauncher;
        activity.thankYouPageLauncher = thankYouPageLauncher;
        activity.lightningDealsTracking = lightningDealsTracking;
        activity.gstCartTracker = gstCartTracker;
        activity.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
        // The auto-OTP and UPI experiment buckets are resolved now and stored as plain values.
        activity.juspayAutoOtpExperiment = juspayAutoOtpExperiment;
        activity.juspayUpiExperiment = juspayUpiExperiment;
        // Net banking gets the Provider itself, so its bucket is read only when the activity calls
        // get().
        activity.juspayNetbankingExperiment = juspayNetbankingExperiment;
    }
}
