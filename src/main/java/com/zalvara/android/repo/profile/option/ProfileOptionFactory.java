/*
 * Dagger factory that builds an EventListingUiState from a Retrofit instance, a string-map
 * provider and a preference helper. Each get() call resolves the Retrofit and preference providers
 * at that moment and creates a new instance. The map provider is handed over unresolved, so
 * reading the map is left to the created object.
 */
package com.zalvara.android.repo.profile.option;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileOptionFactory implements dagger.internal.Factory<EventListingUiState> {
    private final Provider<Map<String, String>> mapProvider;

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * Arguments are stored by position: the Retrofit source first, then the map provider, then the
     * preference helper source, which matches the order newInstance expects.
     */
    public ProfileOptionFactory(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<IPreferenceHelper> provider3) {
        this.retrofitProvider = provider;
        this.mapProvider = provider2;
        this.preferenceHelperProvider = provider3;
    }

    public static ProfileOptionFactory create(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<IPreferenceHelper> provider3) {
        return new ProfileOptionFactory(provider, provider2, provider3);
    }

    public static EventListingUiState newInstance(Retrofit retrofit, Provider<Map<String, String>> provider, IPreferenceHelper iPreferenceHelper) {
        return new EventListingUiState(retrofit, provider, iPreferenceHelper);
    }

    @Override // javax.inject.Provider
    public EventListingUiState get() {
        // The map provider is passed through as a Provider rather than via get(), unlike the other
        // two dependencies.
        return newInstance(this.retrofitProvider.get(), this.mapProvider, this.preferenceHelperProvider.get());
    }
}
