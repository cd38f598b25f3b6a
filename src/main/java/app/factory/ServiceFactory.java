/*
 * Builds a new Service on each get call by taking a ServiceDependency from the held provider and
 * handing it to newInstance.
 */
package app.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import service.ServiceDependency;

public final class ServiceFactory implements Factory<Service> {

    private final Provider<ServiceDependency> provider;

    public ServiceFactory(Provider<ServiceDependency> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<ServiceDependency> provider) {
        return new ServiceFactory(provider);
    }

    /**
     * Lets callers build a Service from a dependency they already have, without a provider.
     */
    public static Service newInstance(ServiceDependency objectDependency) {
        return new Service(objectDependency);
    }

    @Override
    public Service get() {
        // Nothing is cached, so every get call returns a new Service.
        return newInstance(this.provider.get());
    }
}
