/*
 * Turns an ExperimentBucket into a FamilyDetailsNewSectionEnabledProvider. get() resolves the
 * bucket from its provider, and the static provideBucket hands it to
 * RepositoryModule.provideFamilyDetailsNewSectionEnabledProvider and fails on a null result.
 */
package app.di4;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import engagement.FamilyDetailsNewSectionEnabledProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BucketFactory implements Factory<FamilyDetailsNewSectionEnabledProvider> {
  private final RepositoryModule component;

  private final Provider<ExperimentBucket> bucketProvider;

  public BucketFactory(RepositoryModule component, Provider<ExperimentBucket> bucketProvider) {
    this.component = component;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public FamilyDetailsNewSectionEnabledProvider get() {
    // The bucket is read from the provider at each get(), so a later call works from whatever
    // bucket the provider returns at that time.
    return provideBucket(component, bucketProvider.get());
  }

  public static BucketFactory create(RepositoryModule component,
      Provider<ExperimentBucket> bucketProvider) {
    return new BucketFactory(component, bucketProvider);
  }

  public static FamilyDetailsNewSectionEnabledProvider provideBucket(RepositoryModule component,
      ExperimentBucket bucket) {
    return Preconditions.checkNotNullFromProvides(component.provideFamilyDetailsNewSectionEnabledProvider(bucket));
  }
}
