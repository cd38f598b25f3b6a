/*
 * Supplies the Retrofit returned by the module's paymentRetrofit, fed with an OkHttpClient and a
 * ZalvaraResponseBodyConverter. get() resolves both providers and delegates, and
 * checkNotNullFromProvides throws NullPointerException if the module yields null.
 */
package app.di3;

import com.zalvara.android.data.ZalvaraResponseBodyConverter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PaymentRetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final BlueTickViewModel module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ZalvaraResponseBodyConverter> converterProvider;

    public PaymentRetrofitFactory(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Stores the module and providers only; no network objects exist until get() runs.
     */
    public static PaymentRetrofitFactory create(BlueTickViewModel module, Provider<OkHttpClient> clientProvider, Provider<ZalvaraResponseBodyConverter> converterProvider) {
        return new PaymentRetrofitFactory(module, clientProvider, converterProvider);
    }

    public static Retrofit providePaymentRetrofit(BlueTickViewModel module, OkHttpClient okHttpClient, ZalvaraResponseBodyConverter converter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.paymentRetrofit(okHttpClient, converter));
    }

    @Override
    public Retrofit get() {
        // Providers are queried on every call, client before converter, in the same order
        // providePaymentRetrofit declares.
        return providePaymentRetrofit(this.module, this.clientProvider.get(), this.converterProvider.get());
    }
}
