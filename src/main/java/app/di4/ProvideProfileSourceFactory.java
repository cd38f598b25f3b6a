/*
 * Supplies a ProfileApi that the repository module's provideProfileApi builds on top of a
 * ProfileSearchRepository. get resolves the repository, the type ProvideSoaClientFactory supplies,
 * then forwards through the static provideProfileSource; a null module result throws. Nothing is
 * cached, so each get calls the module again.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.network.ProfileApi;
import app.profile.network.ProfileSearchRepository;

import javax.inject.Provider;

public final class ProvideProfileSourceFactory implements Factory<ProfileApi> {
    private final RepositoryModule module;

    private final Provider<ProfileSearchRepository> profileSearchRepositoryProvider;

    public ProvideProfileSourceFactory(RepositoryModule repositoryModule, Provider<ProfileSearchRepository> profileSearchRepositoryProvider) {
        this.module = repositoryModule;
        this.profileSearchRepositoryProvider = profileSearchRepositoryProvider;
    }

    public static ProvideProfileSourceFactory create(RepositoryModule repositoryModule, Provider<ProfileSearchRepository> profileSearchRepositoryProvider) {
        return new ProvideProfileSourceFactory(repositoryModule, profileSearchRepositoryProvider);
    }

    public static ProfileApi provideProfileSource(RepositoryModule repositoryModule, ProfileSearchRepository profileSearchRepository) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileApi(profileSearchRepository));
    }

    @Override
    public ProfileApi get() {
        // Resolving the repository first means its own dependencies are requested before the
        // module builds the API.
        return provideProfileSource(this.module, this.profileSearchRepositoryProvider.get());
    }
}
