/*
 * Supplies a ProfileListCountRepo from the repository module's no-argument
 * provideProfileListCountRepo. get and the static method perform the same call, and a null result
 * raises an exception.
 */
package app.di4;

import profile.engagement.ProfileListCountRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProfileListCountRepoFactory implements Factory<ProfileListCountRepo> {
    private final RepositoryModule module;

    public ProvideProfileListCountRepoFactory(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static ProvideProfileListCountRepoFactory create(RepositoryModule repositoryModule) {
        return new ProvideProfileListCountRepoFactory(repositoryModule);
    }

    public static ProfileListCountRepo provideProfileListCountRepo(RepositoryModule repositoryModule) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileListCountRepo());
    }

    @Override
    public ProfileListCountRepo get() {
        // No instance is kept, so each call reaches the module again.
        return provideProfileListCountRepo(this.module);
    }
}
