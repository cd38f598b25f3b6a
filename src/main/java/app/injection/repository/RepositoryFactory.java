/*
 * Builds an AdvertisementRepository from seven inputs that are held as Providers. get resolves
 * five of them to instances at call time. It passes the two ExperimentBucket providers through
 * unresolved, so the repository receives Provider objects for those rather than bucket values.
 * newInstance builds a repository from values the caller has already resolved, and create is a
 * static route to the constructor. Nothing is cached: each get constructs a new repository.
 */
package app.injection.repository;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdBannerRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import adtracking.AdTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AdvertisementRepository> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    /**
     * Named dataSourceProvider, but it supplies an AdTracker.
     */
    private final Provider<AdTracker> dataSourceProvider;

    private final Provider<AdBannerRepo> adBannerRepoProvider;

    private final Provider<ExperimentBucket> experimentBucketProvider;

    /**
     * This has the same type as experimentBucketProvider, so only argument position tells the two
     * apart. Swapping them still compiles.
     */
    private final Provider<ExperimentBucket> secondaryExperimentBucketProvider;

    private final Provider<Context> contextProvider;

    public RepositoryFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
                             Provider<AppCoroutineDispatchers> dispatchersProvider,
                             Provider<AdTracker> dataSourceProvider,
                             Provider<AdBannerRepo> adBannerRepoProvider,
                             Provider<ExperimentBucket> experimentBucketProvider,
                             Provider<ExperimentBucket> secondaryExperimentBucketProvider,
                             Provider<Context> contextProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.adBannerRepoProvider = adBannerRepoProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.secondaryExperimentBucketProvider = secondaryExperimentBucketProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Takes the same seven providers in the same order as the constructor. The fifth argument is
     * the primary experiment bucket and the sixth is the secondary one.
     */
    public static RepositoryFactory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
                                           Provider<AdTracker> dataSourceProvider, Provider<AdBannerRepo> adBannerRepoProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<ExperimentBucket> secondaryExperimentBucketProvider, Provider<Context> contextProvider) {
        return new RepositoryFactory(preferenceHelperProvider, dispatchersProvider,
                dataSourceProvider, adBannerRepoProvider, experimentBucketProvider, secondaryExperimentBucketProvider, contextProvider);
    }

    /**
     * Takes resolved values for five arguments but Providers for both experiment buckets, matching
     * what get forwards.
     */
    public static AdvertisementRepository newInstance(IPreferenceHelper preferenceHelper, AppCoroutineDispatchers dispatchers, AdTracker dataSource, AdBannerRepo adBannerRepo, Provider<ExperimentBucket> experimentBucket, Provider<ExperimentBucket> secondaryExperimentBucketProvider, Context context) {
        return new AdvertisementRepository(preferenceHelper, dispatchers, dataSource, adBannerRepo, experimentBucket, secondaryExperimentBucketProvider, context);
    }

    @Override
    public AdvertisementRepository get() {
        // Calls get on the preference helper, dispatchers, ad tracker, banner repo and context
        // providers at each call, but forwards the two experiment bucket providers themselves. If
        // any of those get calls throws, no repository is built.
        return newInstance(preferenceHelperProvider.get(), dispatchersProvider.get(), dataSourceProvider.get(), adBannerRepoProvider.get(), experimentBucketProvider, secondaryExperimentBucketProvider, contextProvider.get());
    }
}
