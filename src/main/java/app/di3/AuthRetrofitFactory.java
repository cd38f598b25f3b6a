/*
 * Produces the Retrofit instance that the module's authRetrofit builds from an OkHttpClient and a
 * ZalvaraResponseBodyConverter. get() resolves both inputs and then delegates, and a null Retrofit
 * raises NullPointerException.
 */
package app.di3;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthRetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final BlueTickViewModel module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ZalvaraResponseBodyConverter> converterProvider;

    public AuthRetrofitFactory(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Wiring entry point that only captures the module and both providers, without resolving
     * either.
     */
    public static AuthRetrofitFactory create(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        return new AuthRetrofitFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit provideAuthRetrofit(BlueTickViewModel module, OkHttpClient okHttpClient, ZalvaraResponseBodyConverter converter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.authRetrofit(okHttpClient, converter));
    }

    @Override
    public Retrofit get() {
        // Client and converter are fetched on each call, so whether they are shared or fresh
        // depends on how those providers are bound.
        return provideAuthRetrofit(this.module, this.clientProvider.get(), this.converterProvider.get());
    }
}
