/*
 * Wraps an IPreferenceHelper as the ctaports PreferenceProvider that AdvertisementFactory takes,
 * through createPreferenceProvider, and rejects a null result.
 */
package app.di.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;

import ctaports.PreferenceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceFactory {
    public static PreferenceProvider provide(IPreferenceHelper iPreferenceHelper) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createPreferenceProvider(iPreferenceHelper)
        );
    }
}
