package app.di.factory;

import ctaports.AlneLixCountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLoaderFactory {
    /**
     * Converts superconnectcount.AlneLixCountRepository into the ctaports interface that has
     * the same simple name.
     */
    public static AlneLixCountRepository provide(
            superconnectcount.AlneLixCountRepository statusRepository
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createAlneLixCountRepository(statusRepository)
        );
    }
}
