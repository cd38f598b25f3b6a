/*
 * Supplies a ProfileListBannerRepository from the repository module's no-argument
 * provideProfileListBannerRepository. get and the static method do the same, and both throw if the
 * module returns null.
 */
package app.di4;

import profile.engagement.ProfileListBannerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its product is the banner repository that ProvideCardFactory requests alongside a
 * PageRepository.
 */
public final class ProvideProfileListBannerRepositoryFactory implements Factory<ProfileListBannerRepository> {
    private final RepositoryModule module;

    public ProvideProfileListBannerRepositoryFactory(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static ProvideProfileListBannerRepositoryFactory create(RepositoryModule repositoryModule) {
        return new ProvideProfileListBannerRepositoryFactory(repositoryModule);
    }

    public static ProfileListBannerRepository provideProfileListBannerRepository(RepositoryModule repositoryModule) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileListBannerRepository());
    }

    @Override
    public ProfileListBannerRepository get() {
        return provideProfileListBannerRepository(this.module);
    }
}
