/*
 * Dagger factory that yields an EndOfListDataProvider, built by
 * AppModule.createEndOfListDataProvider from one ExperimentBucket. provideExperimentBucket is the
 * static step that calls the module and rejects null.
 */
package app.di4;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import matchlist.EndOfListDataProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentBucketFactory implements Factory<EndOfListDataProvider> {
  private final AppModule module;

  private final Provider<ExperimentBucket> experimentBucket;

  public ExperimentBucketFactory(AppModule module, Provider<ExperimentBucket> experimentBucket) {
    this.module = module;
    this.experimentBucket = experimentBucket;
  }

  @Override
  public EndOfListDataProvider get() {
    // Unlike BannerRepositoryFactory, this resolves the bucket at once. The module sees only the
    // value the provider returned at the moment get() ran.
    return provideExperimentBucket(module, experimentBucket.get());
  }

  public static ExperimentBucketFactory create(AppModule module,
      Provider<ExperimentBucket> experimentBucket) {
    return new ExperimentBucketFactory(module, experimentBucket);
  }

  public static EndOfListDataProvider provideExperimentBucket(AppModule module,
      ExperimentBucket experimentBucket) {
    return Preconditions.checkNotNullFromProvides(module.createEndOfListDataProvider(experimentBucket));
  }
}
