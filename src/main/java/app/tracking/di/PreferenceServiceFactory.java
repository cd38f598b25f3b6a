/*
 * Supplies a PreferenceService by resolving a Context and an IPreferenceHelper and passing both to
 * TrackingModule.provideSnowPlowScreenTracker. get() resolves the Context first and the helper
 * second, then hands both to the static providePreferenceService, which applies the null check on
 * the module's result.
 */
package app.tracking.di;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import trackers.PreferenceService;

public final class PreferenceServiceFactory implements dagger.internal.Factory<PreferenceService> {
    private final Provider<Context> context;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final TrackingModule trackingModule;

    public PreferenceServiceFactory(TrackingModule trackingModule2, Provider<Context> contextProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.trackingModule = trackingModule2;
        this.context = contextProvider;
        this.preferenceHelper = preferenceHelperProvider;
    }

    public static PreferenceServiceFactory create(TrackingModule trackingModule2, Provider<Context> contextProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PreferenceServiceFactory(trackingModule2, contextProvider, preferenceHelperProvider);
    }

    public static PreferenceService providePreferenceService(TrackingModule trackingModule2, Context context2, IPreferenceHelper iPreferenceHelper) {
        // The module method called here is provideSnowPlowScreenTracker, and its result is
        // returned as the PreferenceService. A null result throws rather than being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideSnowPlowScreenTracker(context2, iPreferenceHelper));
    }

    @Override
    public PreferenceService get() {
        return providePreferenceService(this.trackingModule, this.context.get(), this.preferenceHelper.get());
    }
}
