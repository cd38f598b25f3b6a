/*
 * Supplies the CtaConfig that ProfileListFactory takes, from the parameterless createCtaConfig,
 * and rejects a null result.
 */
package app.di.factory;

import app.engagement.cta3.CtaConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory {
    public static CtaConfig provide() {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createCtaConfig()
        );
    }
}
