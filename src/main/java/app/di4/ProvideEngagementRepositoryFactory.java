/*
 * Supplies a ProfileListStore by wrapping a ProfileListRepository through the repository module's
 * provideProfileListStore. get resolves the repository and routes through the static
 * provideEngagementRepository, which throws if the module returns null. Each call repeats the
 * module call, since the factory holds no result.
 */
package app.di4;

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.profile.ProfileListStore;

import javax.inject.Provider;

/**
 * The store it yields is the type that ProvideCacheFactory and ProvideSearchRepositoryFactory
 * request through their providers.
 */
public final class ProvideEngagementRepositoryFactory implements Factory<ProfileListStore> {

    private final RepositoryModule module;

    private final Provider<ProfileListRepository> profileListRepositoryProvider;

    public ProvideEngagementRepositoryFactory(RepositoryModule repositoryModule, Provider<ProfileListRepository> profileListRepositoryProvider) {
        this.module = repositoryModule;
        this.profileListRepositoryProvider = profileListRepositoryProvider;
    }

    public static ProvideEngagementRepositoryFactory create(RepositoryModule repositoryModule, Provider<ProfileListRepository> profileListRepositoryProvider) {
        return new ProvideEngagementRepositoryFactory(repositoryModule, profileListRepositoryProvider);
    }

    public static ProfileListStore provideEngagementRepository(RepositoryModule repositoryModule, ProfileListRepository profileListRepository) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileListStore(profileListRepository));
    }

    @Override
    public ProfileListStore get() {
        return provideEngagementRepository(this.module, this.profileListRepositoryProvider.get());
    }
}
