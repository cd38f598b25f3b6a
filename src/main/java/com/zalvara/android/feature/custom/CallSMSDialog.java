/*
 * Builds a confirm dialog telling the member that calling or texting needs an upgrade. Its
 * positive button hands the stored activity to the payment launcher, and cancel just closes it.
 * The constructor only stores its four collaborators; the dialog is built each time showCallDialog
 * runs on a live activity.
 */
package com.zalvara.android.feature.custom;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.nairshaadi.android.R;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;

import app.tracking2.EventJourney;
import payment.launch.PaymentLauncher;

/** Tells a free member that calling or texting members needs premium, and offers the upgrade. */
public class CallSMSDialog {

    private final Activity activity;
    private final ActivityResponseConstants.SUBMIT_TYPE submitType;
    private final ViewedUnviewedBatchTracking tracking;
    private final PaymentLauncher paymentLauncher;

    public CallSMSDialog(Activity activity, ActivityResponseConstants.SUBMIT_TYPE submitType,
                         ViewedUnviewedBatchTracking tracking, PaymentLauncher paymentLauncher) {
        this.activity = activity;
        this.submitType = submitType;
        this.tracking = tracking;
        this.paymentLauncher = paymentLauncher;
    }

    public void showCallDialog() {
        // Showing a dialog on a finishing activity can throw a window token error, so the call
        // returns without building anything.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.call_sms_upgrade_message)
                .setPositiveButton(R.string.upgrade_now, (dialog, which) -> paymentLauncher.launch(activity, "app_call_sms",
                        PaymentUtils.getPaymentReferralModel(new EventJourney()), null, null, true, false, false, -1, null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
