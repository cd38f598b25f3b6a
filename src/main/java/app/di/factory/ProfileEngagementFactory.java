/*
 * Supplies the CallToActionHandler that ProfileFactory takes first, from the parameterless
 * createCallToAction, and rejects a null result.
 */
package app.di.factory;

import callToAction.handler.CallToActionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEngagementFactory {
    public static CallToActionHandler provide() {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createCallToAction()
        );
    }
}
