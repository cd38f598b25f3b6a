/*
 * Dagger factory that yields a BannerInsertionHelper, built by
 * AppModule.createBannerInsertionHelper from a BannerRepo, the ExperimentBucket provider and a
 * BannerExperiment. get() resolves the repo and the experiment, then hands everything to the
 * static provideBannerRepository, which rejects a null result from the module.
 */
package app.di4;

import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import search.BannerInsertionHelper;
import experiments.BannerExperiment;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerRepositoryFactory implements Factory<BannerInsertionHelper> {
  private final AppModule module;

  private final Provider<BannerRepo> bannerRepo;

  private final Provider<ExperimentBucket> experimentBucket;

  private final Provider<BannerExperiment> bannerExperiment;

  public BannerRepositoryFactory(AppModule module, Provider<BannerRepo> bannerRepo,
      Provider<ExperimentBucket> experimentBucket, Provider<BannerExperiment> bannerExperiment) {
    this.module = module;
    this.bannerRepo = bannerRepo;
    this.experimentBucket = experimentBucket;
    this.bannerExperiment = bannerExperiment;
  }

  @Override
  public BannerInsertionHelper get() {
    // The ExperimentBucket provider is passed on unresolved, so the module decides when, or
    // whether, the bucket is fetched. bannerRepo is resolved before bannerExperiment because Java
    // evaluates arguments left to right.
    return provideBannerRepository(module, bannerRepo.get(), experimentBucket, bannerExperiment.get());
  }

  public static BannerRepositoryFactory create(AppModule module, Provider<BannerRepo> bannerRepo,
      Provider<ExperimentBucket> experimentBucket, Provider<BannerExperiment> bannerExperiment) {
    return new BannerRepositoryFactory(module, bannerRepo, experimentBucket, bannerExperiment);
  }

  public static BannerInsertionHelper provideBannerRepository(AppModule module,
      BannerRepo bannerRepo, Provider<ExperimentBucket> experimentBucket,
      BannerExperiment bannerExperiment) {
    return Preconditions.checkNotNullFromProvides(module.createBannerInsertionHelper(bannerRepo, experimentBucket, bannerExperiment));
  }
}
