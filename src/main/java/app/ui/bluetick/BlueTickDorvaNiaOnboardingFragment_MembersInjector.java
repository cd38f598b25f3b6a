/*
 * Two static setters write a BlueTickLocalStorage and an ExperimentBucket directly into fields of
 * a BlueTickDorvaNiaOnboardingFragment. The class has no instance members and keeps no state.
 */
package app.ui.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import bluetick.BlueTickLocalStorage;

import nl1.a_2;

public final class BlueTickDorvaNiaOnboardingFragment_MembersInjector implements a_2<BlueTickDorvaNiaOnboardingFragment> {
    public static void injectBlueTickLocalStorage(BlueTickDorvaNiaOnboardingFragment blueTickDorvaNiaOnboardingFragment, BlueTickLocalStorage blueTickLocalStorage) {
        blueTickDorvaNiaOnboardingFragment.blueTickLocalStorage = blueTickLocalStorage;
    }

    public static void injectBlueTickToLifetimeExperiment(BlueTickDorvaNiaOnboardingFragment blueTickDorvaNiaOnboardingFragment, ExperimentBucket experimentBucket) {
        // The ExperimentBucket is stored in blueTickToLifetimeExperiment, so the caller must pass
        // the bucket meant for that field.
        blueTickDorvaNiaOnboardingFragment.blueTickToLifetimeExperiment = experimentBucket;
    }
}
