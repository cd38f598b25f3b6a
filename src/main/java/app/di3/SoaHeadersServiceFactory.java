/*
 * Supplies a NetworkGateway from the NetworkModule's provideNetworkGateway. That method takes the
 * SoaHeaders provider unresolved, plus a resolved ApiDomains and ApiGateway. The static create
 * builds the value directly rather than a factory, and get() calls it on each request. A null
 * result throws NullPointerException.
 */
package app.di3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import gateway.ApiGateway;

import addons.NetworkGateway;

import auth.session.ApiDomains;

import javax.inject.Provider;

public final class SoaHeadersServiceFactory implements dagger.internal.Factory<NetworkGateway> {
    private final NetworkModule networkModule;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<ApiGateway> apiGatewayProvider;

    public SoaHeadersServiceFactory(NetworkModule networkModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider) {
        this.networkModule = networkModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.apiGatewayProvider = apiGatewayProvider;
    }

    public static NetworkGateway create(NetworkModule networkModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideNetworkGateway(soaHeadersProvider, apiDomains, apiGateway));
    }

    @Override
    public NetworkGateway get() {
        // Only the domains and gateway providers are read here; the headers provider goes through
        // as it is, so headers are read inside the module.
        return create(networkModule, soaHeadersProvider, apiDomainsProvider.get(), apiGatewayProvider.get());
    }
}
