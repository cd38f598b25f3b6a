/*
 * Dagger factory that yields an ExperimentRepository from AppModule.createExperimentRepository,
 * combining a BannerInsertionHelper, a MemberRepository and a ProfileListBannerRepository.
 * BannerRepositoryFactory yields the helper type, which is built from a BannerRepo, the
 * ExperimentBucket provider and a BannerExperiment. get() resolves the three providers in order
 * and passes them to the static provideExperimentRepository.
 */
package app.di4;

import profile.engagement.ProfileListBannerRepository;
import member.MemberRepository;
import experiments.ExperimentRepository;
import search.BannerInsertionHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentRepositoryFactory implements Factory<ExperimentRepository> {
  private final AppModule module;

  /**
   * Held as a Provider, so the helper is built only when get() runs, not when this factory is
   * constructed.
   */
  private final Provider<BannerInsertionHelper> bannerInsertionHelper;

  private final Provider<MemberRepository> memberRepository;

  private final Provider<ProfileListBannerRepository> profileListBannerRepository;

  public ExperimentRepositoryFactory(AppModule module,
      Provider<BannerInsertionHelper> bannerInsertionHelper,
      Provider<MemberRepository> memberRepository,
      Provider<ProfileListBannerRepository> profileListBannerRepository) {
    this.module = module;
    this.bannerInsertionHelper = bannerInsertionHelper;
    this.memberRepository = memberRepository;
    this.profileListBannerRepository = profileListBannerRepository;
  }

  @Override
  public ExperimentRepository get() {
    // The three get() calls run left to right. If building the helper throws, the member and
    // banner repositories are never requested.
    return provideExperimentRepository(module, bannerInsertionHelper.get(), memberRepository.get(), profileListBannerRepository.get());
  }

  public static ExperimentRepositoryFactory create(AppModule module,
      Provider<BannerInsertionHelper> bannerInsertionHelper,
      Provider<MemberRepository> memberRepository,
      Provider<ProfileListBannerRepository> profileListBannerRepository) {
    return new ExperimentRepositoryFactory(module, bannerInsertionHelper, memberRepository, profileListBannerRepository);
  }

  /**
   * Static form taking resolved instances. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ExperimentRepository provideExperimentRepository(AppModule module,
      BannerInsertionHelper bannerInsertionHelper, MemberRepository memberRepository,
      ProfileListBannerRepository profileListBannerRepository) {
    return Preconditions.checkNotNullFromProvides(module.createExperimentRepository(bannerInsertionHelper, memberRepository, profileListBannerRepository));
  }
}
