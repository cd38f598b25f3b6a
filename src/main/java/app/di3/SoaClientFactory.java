/*
 * Builds an ApiClient through the NetworkModule's provideApiClient from SOA headers, API domains
 * and an ApiGateway. get() resolves the domains and the gateway right away but forwards the
 * headers provider itself, so the module decides when to read headers. A null client throws
 * NullPointerException.
 */
package app.di3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import gateway.ApiGateway;

import apiclient.ApiClient;

import auth.session.ApiDomains;

import javax.inject.Provider;

public final class SoaClientFactory implements dagger.internal.Factory<ApiClient> {
    private final NetworkModule module;
    private final Provider<ApiDomains> domainsProvider;
    private final Provider<SoaHeaders> headersProvider;
    private final Provider<ApiGateway> gatewayProvider;

    /**
     * Parameters run headers, domains, gateway, while the fields declare domains before headers;
     * create and get() follow the constructor's order.
     */
    public SoaClientFactory(NetworkModule module, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> domainsProvider, Provider<ApiGateway> gatewayProvider) {
        this.module = module;
        this.headersProvider = headersProvider;
        this.domainsProvider = domainsProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static SoaClientFactory create(NetworkModule module, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> domainsProvider, Provider<ApiGateway> gatewayProvider) {
        return new SoaClientFactory(module, headersProvider, domainsProvider, gatewayProvider);
    }

    public static ApiClient provideSoaClient(NetworkModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApiClient(soaHeadersProvider, apiDomains, apiGateway));
    }

    @Override
    public ApiClient get() {
        // headersProvider is passed unresolved, so the module can call get() whenever it needs
        // headers instead of capturing a single value here.
        return provideSoaClient(this.module, this.headersProvider, this.domainsProvider.get(), this.gatewayProvider.get());
    }
}
