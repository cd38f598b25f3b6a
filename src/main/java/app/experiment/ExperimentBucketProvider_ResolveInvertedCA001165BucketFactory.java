/*
 * Provides the ExperimentBucket from resolveInvertedCA001165Bucket, which takes two inputs: an
 * ExperimentRequest and a MemberDataSource. get() pulls one of each from its providers and passes
 * both, with the stored ExperimentBucketProvider, to the static provide.
 */
package app.experiment;

import member.MemberDataSource;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

/**
 * This class provides an experiment bucket
 */
public final class ExperimentBucketProvider_ResolveInvertedCA001165BucketFactory implements dagger.internal.Factory<ExperimentBucket> {
  private final ExperimentBucketProvider module;

  private final Provider<ExperimentRequest> inputProvider;

  /**
   * Queried on every get(), just like inputProvider.
   */
  private final Provider<MemberDataSource> secondaryProvider;

  public ExperimentBucketProvider_ResolveInvertedCA001165BucketFactory(ExperimentBucketProvider module,
      Provider<ExperimentRequest> inputProvider, Provider<MemberDataSource> secondaryProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static ExperimentBucketProvider_ResolveInvertedCA001165BucketFactory create(ExperimentBucketProvider module,
      Provider<ExperimentRequest> inputProvider, Provider<MemberDataSource> secondaryProvider) {
    return new ExperimentBucketProvider_ResolveInvertedCA001165BucketFactory(module, inputProvider, secondaryProvider);
  }

  public static ExperimentBucket provide(ExperimentBucketProvider module,
      ExperimentRequest input, MemberDataSource secondary) {
    // A null result raises a NullPointerException from checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.resolveInvertedCA001165Bucket(input, secondary));
  }

  @Override
  public ExperimentBucket get() {
    // Java evaluates arguments left to right, so the request is fetched before the
    // MemberDataSource.
    return provide(module, inputProvider.get(), secondaryProvider.get());
  }
}
