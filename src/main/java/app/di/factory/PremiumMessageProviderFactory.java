/*
 * Converts an IPremiumMessageProvider into the ctaports PremiumMessageProvider2 that
 * CallToActionUseCaseFactory takes, through createPremiumMessageProvider.
 */
package app.di.factory;

import com.zalvara.android.data.models.relationship.IPremiumMessageProvider;

import ctaports.PremiumMessageProvider2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumMessageProviderFactory {
    /**
     * preferenceHelper is the premium message provider, going by its type.
     */
    public static PremiumMessageProvider2 provide(IPremiumMessageProvider preferenceHelper) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createPremiumMessageProvider(preferenceHelper)
        );
    }
}
