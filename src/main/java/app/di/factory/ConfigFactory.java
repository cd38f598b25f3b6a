package app.di.factory;

import ctaports.BravoZaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory {
    /**
     * Two types share the name BravoZaRepository. The parameter is the
     * app.bravoza one, and the result is the ctaports one.
     */
    public static BravoZaRepository provide(app.bravoza.BravoZaRepository repo) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createBravoZaRepository(repo)
        );
    }
}
