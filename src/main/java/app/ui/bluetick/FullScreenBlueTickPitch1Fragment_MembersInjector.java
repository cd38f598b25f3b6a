/*
 * Four static setters write a BlueTickLocalStorage, a PaymentLauncher and two ExperimentBucket
 * providers into fields of a FullScreenBlueTickPitch1Fragment. The storage and the launcher are
 * stored as objects, while both buckets are stored as providers, so these setters resolve no
 * bucket.
 */
package app.ui.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import bluetick.BlueTickLocalStorage;

import javax.inject.Provider;

import payment.launch.PaymentLauncher;

import nl1.a_2;

public final class FullScreenBlueTickPitch1Fragment_MembersInjector implements a_2<FullScreenBlueTickPitch1Fragment> {
    public static void injectBlueTickLocalStorage(FullScreenBlueTickPitch1Fragment fullScreenBlueTickPitch1Fragment, BlueTickLocalStorage blueTickLocalStorage) {
        fullScreenBlueTickPitch1Fragment.blueTickLocalStorage = blueTickLocalStorage;
    }

    public static void injectPaymentLauncher(FullScreenBlueTickPitch1Fragment fullScreenBlueTickPitch1Fragment, PaymentLauncher paymentLauncher) {
        fullScreenBlueTickPitch1Fragment.paymentLauncher = paymentLauncher;
    }

    /**
     * Both bucket setters take the same Provider<ExperimentBucket> type, so the compiler cannot
     * catch a swap. This one fills blueTickExperimentBucket, and injectExperimentBucket fills
     * experimentBucket.
     */
    public static void injectBlueTickExperimentBucket(FullScreenBlueTickPitch1Fragment fullScreenBlueTickPitch1Fragment, Provider<ExperimentBucket> experimentBucketProvider) {
        fullScreenBlueTickPitch1Fragment.blueTickExperimentBucket = experimentBucketProvider;
    }

    public static void injectExperimentBucket(FullScreenBlueTickPitch1Fragment fullScreenBlueTickPitch1Fragment, Provider<ExperimentBucket> experimentBucketProvider) {
        fullScreenBlueTickPitch1Fragment.experimentBucket = experimentBucketProvider;
    }
}
