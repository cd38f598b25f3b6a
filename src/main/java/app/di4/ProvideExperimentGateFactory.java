/*
 * Supplies a RecentVisitorsEnhancementEnabledProvider from an experiment bucket and a preference
 * helper, through the profile module's provideRecentVisitorsEnhancementProvider. get resolves both
 * providers, bucket first, and passes them to the static provideExperimentGate, which rejects a
 * null module result. The bucket is read from its provider on each get rather than at
 * construction, so the factory itself never fixes one bucket.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import visitors.RecentVisitorsEnhancementEnabledProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its product is one of the inputs ProvideSearchRepositoryFactory asks for by type.
 */
public final class ProvideExperimentGateFactory implements Factory<RecentVisitorsEnhancementEnabledProvider> {
    private final ProfileModule module;

    private final Provider<ExperimentBucket> experimentBucketProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public ProvideExperimentGateFactory(ProfileModule profileModule, Provider<ExperimentBucket> experimentBucketProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.module = profileModule;
        this.experimentBucketProvider = experimentBucketProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ProvideExperimentGateFactory create(ProfileModule profileModule, Provider<ExperimentBucket> experimentBucketProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new ProvideExperimentGateFactory(profileModule, experimentBucketProvider, preferenceHelperProvider);
    }

    public static RecentVisitorsEnhancementEnabledProvider provideExperimentGate(ProfileModule profileModule, ExperimentBucket experimentBucket, IPreferenceHelper iPreferenceHelper) {
        return Preconditions.checkNotNullFromProvides(profileModule.provideRecentVisitorsEnhancementProvider(experimentBucket, iPreferenceHelper));
    }

    @Override
    public RecentVisitorsEnhancementEnabledProvider get() {
        return provideExperimentGate(this.module, this.experimentBucketProvider.get(), this.preferenceHelperProvider.get());
    }
}
