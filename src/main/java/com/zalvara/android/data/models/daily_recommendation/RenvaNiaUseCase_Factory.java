package com.zalvara.android.data.models.daily_recommendation;

import profiledetail.ProfileDetailRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The repository is requested as the IRenvaNiaRepo interface, so some implementation
 * must be bound to that type. This factory passes on whatever repoProvider returns and does not
 * pick one itself.
 */
public final class RenvaNiaUseCase_Factory implements Factory<RenvaNiaUseCase> {
  private final Provider<IRenvaNiaRepo> repoProvider;

  private final Provider<ProfileDetailRepository> profileRepoProvider;

  public RenvaNiaUseCase_Factory(Provider<IRenvaNiaRepo> repoProvider,
      Provider<ProfileDetailRepository> profileRepoProvider) {
    this.repoProvider = repoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public RenvaNiaUseCase get() {
    // Both providers are resolved on every call before the use case is constructed.
    return newInstance(repoProvider.get(), profileRepoProvider.get());
  }

  public static RenvaNiaUseCase_Factory create(
      Provider<IRenvaNiaRepo> repoProvider,
      Provider<ProfileDetailRepository> profileRepoProvider) {
    return new RenvaNiaUseCase_Factory(repoProvider, profileRepoProvider);
  }

  public static RenvaNiaUseCase newInstance(IRenvaNiaRepo repo,
      ProfileDetailRepository profileRepo) {
    return new RenvaNiaUseCase(repo, profileRepo);
  }
}
