/*
 * Produces the Retrofit returned by the module's settingsRetrofit, built from an OkHttpClient and
 * a ZalvaraResponseBodyConverter. get() resolves both providers and delegates, and
 * checkNotNullFromProvides converts a null result into NullPointerException.
 */
package app.di3;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SettingsRetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final BlueTickViewModel module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ZalvaraResponseBodyConverter> converterProvider;

    public SettingsRetrofitFactory(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Only records the module and both providers; the client and converter stay unresolved until
     * get().
     */
    public static SettingsRetrofitFactory create(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        return new SettingsRetrofitFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit provideSettingsRetrofit(BlueTickViewModel module, OkHttpClient okHttpClient, ZalvaraResponseBodyConverter converter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.settingsRetrofit(okHttpClient, converter));
    }

    @Override
    public Retrofit get() {
        // Every call fetches both dependencies afresh from their providers, client first and
        // converter second, as provideSettingsRetrofit expects.
        return provideSettingsRetrofit(this.module, this.clientProvider.get(), this.converterProvider.get());
    }
}
