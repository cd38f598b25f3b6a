/*
 * Dagger factory that yields a ProfileRepository from AppModule.createProfileRepository, combining
 * a ProfileListBannerRepository and an EndOfListDataProvider. The end-of-list provider is the type
 * ExperimentBucketFactory yields from a resolved ExperimentBucket.
 */
package app.di4;

import profile.engagement.ProfileListBannerRepository;
import matchlist.EndOfListDataProvider;
import mymatches.ProfileRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final AppModule module;

  private final Provider<ProfileListBannerRepository> profileListBannerRepository;

  private final Provider<EndOfListDataProvider> endOfListDataProvider;

  public ProfileRepositoryFactory(AppModule module,
      Provider<ProfileListBannerRepository> profileListBannerRepository,
      Provider<EndOfListDataProvider> endOfListDataProvider) {
    this.module = module;
    this.profileListBannerRepository = profileListBannerRepository;
    this.endOfListDataProvider = endOfListDataProvider;
  }

  @Override
  public ProfileRepository get() {
    // The banner repository is resolved first, then the end-of-list provider. Both are fetched
    // anew on each call and passed to the static provideProfileRepository.
    return provideProfileRepository(module, profileListBannerRepository.get(), endOfListDataProvider.get());
  }

  public static ProfileRepositoryFactory create(AppModule module,
      Provider<ProfileListBannerRepository> profileListBannerRepository,
      Provider<EndOfListDataProvider> endOfListDataProvider) {
    return new ProfileRepositoryFactory(module, profileListBannerRepository, endOfListDataProvider);
  }

  public static ProfileRepository provideProfileRepository(AppModule module,
      ProfileListBannerRepository profileListBannerRepository,
      EndOfListDataProvider endOfListDataProvider) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createProfileRepository(profileListBannerRepository, endOfListDataProvider));
  }
}
