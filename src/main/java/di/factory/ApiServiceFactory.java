/*
 * Builds LoginApi instances for the dependency graph from a Retrofit provider plus two providers
 * of string-to-string maps. The static create wraps the three providers in a factory, newInstance
 * performs the construction, and get joins them by resolving only the Retrofit provider on each
 * call.
 */
package di.factory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<LoginApi> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> headersProvider;
    private final Provider<Map<String, String>> paramsProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider, Provider<Map<String, String>> paramsProvider) {
        this.retrofitProvider = retrofitProvider;
        this.headersProvider = headersProvider;
        this.paramsProvider = paramsProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headersProvider, Provider<Map<String, String>> paramsProvider) {
        return new ApiServiceFactory(retrofitProvider, headersProvider, paramsProvider);
    }

    public static LoginApi newInstance(Retrofit retrofit, Provider<Map<String, String>> headersProvider, Provider<Map<String, String>> paramsProvider) {
        return new LoginApi(retrofit, headersProvider, paramsProvider);
    }

    @Override
    public LoginApi get() {
        // The header and parameter maps are handed over as providers rather than resolved values,
        // so get never calls their get itself; each call builds a fresh LoginApi around the
        // Retrofit instance resolved now.
        return newInstance(this.retrofitProvider.get(), this.headersProvider, this.paramsProvider);
    }
}
