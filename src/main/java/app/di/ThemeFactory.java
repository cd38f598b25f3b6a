/*
 * Each get() resolves the IPreferenceHelper from its provider and hands it to the module, keeping
 * no result between calls, so every get() repeats the module call. The same helper type also feeds
 * PreferenceFactory.
 */
package app.di;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import suggestions.data.SuggestionsPreferenceData;

/**
 * Builds SuggestionsPreferenceData from an IPreferenceHelper through
 * IxbeNorModule.provideSuggestionsPreferenceData.
 */
public final class ThemeFactory implements Factory<SuggestionsPreferenceData> {
    /**
     * Not touched by the constructor; the helper is first resolved when get() runs.
     */
    private final Provider<IPreferenceHelper> helperProvider;
    private final IxbeNorModule module;

    public ThemeFactory(IxbeNorModule ixbeNorModule, Provider<IPreferenceHelper> helperProvider) {
        this.module = ixbeNorModule;
        this.helperProvider = helperProvider;
    }

    public static ThemeFactory create(IxbeNorModule ixbeNorModule, Provider<IPreferenceHelper> helperProvider) {
        return new ThemeFactory(ixbeNorModule, helperProvider);
    }

    public static SuggestionsPreferenceData provideSuggestionsPreferenceData(IxbeNorModule ixbeNorModule, IPreferenceHelper iPreferenceHelper) {
        // A null SuggestionsPreferenceData from the module raises a NullPointerException here
        // instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideSuggestionsPreferenceData(iPreferenceHelper));
    }

    @Override
    public SuggestionsPreferenceData get() {
        return provideSuggestionsPreferenceData(this.module, this.helperProvider.get());
    }
}
