/*
 * Supplies a SoaHistory that the repository module's provideSoaHistory builds from SOA headers,
 * API domains, an API gateway and an access token source. As in ProvideSoaClientFactory, the
 * headers reach the module as their Provider rather than a value. This factory never reads them,
 * and the module controls when they are obtained. The resulting SoaHistory is the first input
 * ProvideChatCodeActionFactory requests.
 */
package app.di4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import gateway.ApiGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.session.AccessTokenSource;
import auth.session.ApiDomains;
import soa.SoaHistory;

import javax.inject.Provider;

public final class ProvideSoaHistoryFactory implements Factory<SoaHistory> {
    private final RepositoryModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<ApiGateway> apiGatewayProvider;
    private final Provider<AccessTokenSource> accessTokenSourceProvider;

    public ProvideSoaHistoryFactory(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider, Provider<AccessTokenSource> accessTokenSourceProvider) {
        this.module = repositoryModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.apiGatewayProvider = apiGatewayProvider;
        this.accessTokenSourceProvider = accessTokenSourceProvider;
    }

    public static ProvideSoaHistoryFactory create(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider, Provider<AccessTokenSource> accessTokenSourceProvider) {
        return new ProvideSoaHistoryFactory(repositoryModule, soaHeadersProvider, apiDomainsProvider, apiGatewayProvider, accessTokenSourceProvider);
    }

    /**
     * The static path needs a Provider<SoaHeaders> too; the other three arguments are plain
     * values.
     */
    public static SoaHistory provideSoaHistory(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway, AccessTokenSource accessTokenSource) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSoaHistory(soaHeadersProvider, apiDomains, apiGateway, accessTokenSource));
    }

    @Override
    public SoaHistory get() {
        // Domains, gateway and token source are each resolved once per call, left to right, and a
        // null module result throws.
        return provideSoaHistory(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.apiGatewayProvider.get(), this.accessTokenSourceProvider.get());
    }
}
