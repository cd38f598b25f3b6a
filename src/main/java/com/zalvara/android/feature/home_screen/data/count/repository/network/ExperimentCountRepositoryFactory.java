package com.zalvara.android.feature.home_screen.data.count.repository.network;

import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a BatchCountNetworkSource. The preference helper and the DR local
 * storage are resolved on each get(). The three ExperimentBucket providers are passed through
 * unresolved, so the source can request bucket values itself. Every get() call returns a new
 * instance, because nothing here caches it.
 */
public final class ExperimentCountRepositoryFactory implements Factory<BatchCountNetworkSource> {
  private final Provider<IPreferenceHelper> helperProvider;

  private final Provider<ShouldLoadDrLocalStorage> storageProvider;

  /**
   * The three bucket providers share one type and are told apart only by position, so constructor,
   * create and newInstance must keep the first, second, third order.
   */
  private final Provider<ExperimentBucket> firstBucketProvider;

  private final Provider<ExperimentBucket> secondBucketProvider;

  private final Provider<ExperimentBucket> thirdBucketProvider;

  public ExperimentCountRepositoryFactory(Provider<IPreferenceHelper> helperProvider,
      Provider<ShouldLoadDrLocalStorage> storageProvider,
      Provider<ExperimentBucket> firstBucketProvider,
      Provider<ExperimentBucket> secondBucketProvider,
      Provider<ExperimentBucket> thirdBucketProvider) {
    this.helperProvider = helperProvider;
    this.storageProvider = storageProvider;
    this.firstBucketProvider = firstBucketProvider;
    this.secondBucketProvider = secondBucketProvider;
    this.thirdBucketProvider = thirdBucketProvider;
  }

  public static ExperimentCountRepositoryFactory create(Provider<IPreferenceHelper> helperProvider,
      Provider<ShouldLoadDrLocalStorage> storageProvider,
      Provider<ExperimentBucket> firstBucketProvider,
      Provider<ExperimentBucket> secondBucketProvider,
      Provider<ExperimentBucket> thirdBucketProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ExperimentCountRepositoryFactory(helperProvider, storageProvider, firstBucketProvider, secondBucketProvider, thirdBucketProvider);
  }

  public static BatchCountNetworkSource newInstance(IPreferenceHelper helper,
      ShouldLoadDrLocalStorage storage, Provider<ExperimentBucket> firstBucket,
      Provider<ExperimentBucket> secondBucket, Provider<ExperimentBucket> thirdBucket) {
    // Also lets callers build the source directly with values they already have, bypassing the
    // providers for helper and storage.
    return new BatchCountNetworkSource(helper, storage, firstBucket, secondBucket, thirdBucket);
  }

  @Override
  public BatchCountNetworkSource get() {
    // Only helper and storage are resolved here; the bucket providers themselves are handed over.
    return newInstance(helperProvider.get(), storageProvider.get(), firstBucketProvider, secondBucketProvider, thirdBucketProvider);
  }
}
