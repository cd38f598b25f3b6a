/*
 * Supplies an ExperimentBucket for Dagger injection by asking the provider for a request and
 * handing it to the module's getBucket.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

/**
 * This class provides an experiment bucket
 */
public final class BucketFactory13 implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketProvider module;

  private final Provider<ExperimentRequest> inputProvider;

  public BucketFactory13(ExperimentBucketProvider module,
      Provider<ExperimentRequest> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ExperimentBucket provide(ExperimentBucketProvider module,
      ExperimentRequest input) {
    // checkNotNullFromProvides throws if getBucket returns null, so callers never receive a null
    // bucket.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getBucket(input));
  }

  @Override
  public ExperimentBucket get() {
    // Each get call asks the provider for a new request before building the bucket.
    return provide(module, inputProvider.get());
  }
}
