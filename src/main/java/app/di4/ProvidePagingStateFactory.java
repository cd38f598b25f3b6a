/*
 * Supplies a PagingState from the repository module's providePagingState, which takes no inputs.
 * get and the static providePagingState make the same call, and a null result raises an exception.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.profile.PagingState;

public final class ProvidePagingStateFactory implements Factory<PagingState> {
    private final RepositoryModule module;

    public ProvidePagingStateFactory(RepositoryModule repositoryModule) {
        this.module = repositoryModule;
    }

    public static ProvidePagingStateFactory create(RepositoryModule repositoryModule) {
        return new ProvidePagingStateFactory(repositoryModule);
    }

    public static PagingState providePagingState(RepositoryModule repositoryModule) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePagingState());
    }

    @Override
    public PagingState get() {
        // Each call asks the module again; this class keeps no instance to share.
        return providePagingState(this.module);
    }
}
