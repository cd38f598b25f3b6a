/*
 * Supplies an ErrorCallback by handing a ServiceConfig to the ProvidersModule's provideLogger.
 * get() resolves the config per call, and a null callback raises NullPointerException.
 */
package app.di3;

import app.tracking2.ServiceConfig;

import app.analytics.callback.ErrorCallback;

import javax.inject.Provider;

public final class ServiceProviderFactory implements dagger.internal.Factory<ErrorCallback> {
    private final ProvidersModule module;
    private final Provider<ServiceConfig> serviceConfigProvider;

    public ServiceProviderFactory(ProvidersModule module, Provider<ServiceConfig> serviceConfigProvider) {
        this.module = module;
        this.serviceConfigProvider = serviceConfigProvider;
    }

    public static ServiceProviderFactory create(ProvidersModule module, Provider<ServiceConfig> serviceConfigProvider) {
        return new ServiceProviderFactory(module, serviceConfigProvider);
    }

    /**
     * Static form for callers that already hold a ServiceConfig; it skips the provider lookup and
     * the factory instance.
     */
    public static ErrorCallback provideService(ProvidersModule module, ServiceConfig serviceConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLogger(serviceConfig));
    }

    @Override
    public ErrorCallback get() {
        return provideService(this.module, this.serviceConfigProvider.get());
    }
}
