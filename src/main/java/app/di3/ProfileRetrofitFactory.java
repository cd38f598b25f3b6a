/*
 * Produces a Retrofit for profile calls through the module's profileRetrofit, from an OkHttpClient
 * and a ZalvaraResponseBodyConverter. get() resolves both providers and delegates, and a null
 * Retrofit triggers NullPointerException.
 */
package app.di3;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileRetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final BlueTickViewModel module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ZalvaraResponseBodyConverter> converterProvider;

    public ProfileRetrofitFactory(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Only wraps its arguments; resolving the client and converter is deferred to get().
     */
    public static ProfileRetrofitFactory create(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        return new ProfileRetrofitFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit provideProfileRetrofit(BlueTickViewModel module, OkHttpClient okHttpClient, ZalvaraResponseBodyConverter converter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.profileRetrofit(okHttpClient, converter));
    }

    @Override
    public Retrofit get() {
        // Both providers are read each time, so the module sees whatever instances those bindings
        // supply at the moment of the call.
        return provideProfileRetrofit(this.module, this.clientProvider.get(), this.converterProvider.get());
    }
}
