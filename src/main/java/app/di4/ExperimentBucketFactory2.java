/*
 * Builds an ExperimentBucketResolver from an ExperimentBucket provider, a BlueTickLocalStorage and
 * an IPreferenceHelper through RepositoryModule.provideExperimentBucketResolver. Unlike the other
 * two inputs, the bucket goes to the module as a Provider, so this factory never reads a bucket
 * itself.
 */
package app.di4;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import bluetick.BlueTickLocalStorage;
import preferences.ExperimentBucketResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentBucketFactory2 implements Factory<ExperimentBucketResolver> {
  private final RepositoryModule component;

  private final Provider<ExperimentBucket> bucketProvider;

  /**
   * clockProvider yields the BlueTickLocalStorage that is passed as the clock argument.
   */
  private final Provider<BlueTickLocalStorage> clockProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  public ExperimentBucketFactory2(RepositoryModule component,
      Provider<ExperimentBucket> bucketProvider, Provider<BlueTickLocalStorage> clockProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    this.component = component;
    this.bucketProvider = bucketProvider;
    this.clockProvider = clockProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ExperimentBucketResolver get() {
    // Only clockProvider and preferenceProvider are resolved here. bucketProvider is forwarded as
    // is, which leaves the module, or what it builds, to call it when and as often as it needs the
    // bucket.
    return provideExperimentBucket(component, bucketProvider, clockProvider.get(), preferenceProvider.get());
  }

  public static ExperimentBucketFactory2 create(RepositoryModule component,
      Provider<ExperimentBucket> bucketProvider, Provider<BlueTickLocalStorage> clockProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    return new ExperimentBucketFactory2(component, bucketProvider, clockProvider, preferenceProvider);
  }

  public static ExperimentBucketResolver provideExperimentBucket(RepositoryModule component,
      Provider<ExperimentBucket> bucketProvider, BlueTickLocalStorage clock,
      IPreferenceHelper preference) {
    return Preconditions.checkNotNullFromProvides(component.provideExperimentBucketResolver(bucketProvider, clock, preference));
  }
}
