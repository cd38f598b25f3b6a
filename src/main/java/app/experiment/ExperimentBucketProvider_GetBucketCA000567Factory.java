/*
 * Turns an ExperimentRequest from the injected provider into a bucket through
 * ExperimentBucketProvider.getBucketCA000567, for Dagger's Factory contract. Each get repeats both
 * the request fetch and the lookup; no result is kept.
 */
package app.experiment;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

/**
 * This class provides an experiment bucket
 */
public final class ExperimentBucketProvider_GetBucketCA000567Factory implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketProvider module;

  private final Provider<ExperimentRequest> inputProvider;

  public ExperimentBucketProvider_GetBucketCA000567Factory(ExperimentBucketProvider module,
      Provider<ExperimentRequest> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ExperimentBucketProvider_GetBucketCA000567Factory create(ExperimentBucketProvider module,
      Provider<ExperimentRequest> inputProvider) {
    return new ExperimentBucketProvider_GetBucketCA000567Factory(module, inputProvider);
  }

  public static ExperimentBucket provide(ExperimentBucketProvider module,
      ExperimentRequest input) {
    // A null from getBucketCA000567 becomes a NullPointerException here instead of a null bucket.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getBucketCA000567(input));
  }

  @Override
  public ExperimentBucket get() {
    // Fetching the request here, not in the constructor, defers it until a bucket is first asked
    // for.
    return provide(module, inputProvider.get());
  }
}
