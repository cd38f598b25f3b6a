/*
 * Builds an ApiService around a RetrofitClient obtained from a Provider. get resolves the provider
 * on each call and constructs a new ApiService through newInstance, so nothing is cached.
 */
package app.injection.service;

import javax.inject.Provider;

import dagger.internal.Factory;
import network.RetrofitClient;

/**
 * This class is used to provide the ApiService instance.
 */
 public final class ServiceFactory implements Factory<ApiService> {
    private final Provider<RetrofitClient> serviceProvider;

    public ServiceFactory(Provider<RetrofitClient> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider<RetrofitClient> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    /**
     * Can be used without a factory when a RetrofitClient is already in hand.
     */
    public static ApiService newInstance(RetrofitClient retrofitClient) {
        return new ApiService(retrofitClient);
    }

    @Override
    public ApiService get() {
        return newInstance(serviceProvider.get());
    }
}
