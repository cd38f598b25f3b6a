/*
 * Supplies a ProfileSearchRepository that the repository module's provideProfileSearchRepository
 * builds from SOA headers, API domains, an API gateway and a metadata mapper. The other three
 * inputs arrive as resolved values, but the headers go to the module as their Provider. This
 * factory therefore never calls get on the headers provider, and the module decides when headers
 * are read.
 */
package app.di4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import metadata.MetaDataMapper;
import gateway.ApiGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.network.ProfileSearchRepository;
import auth.session.ApiDomains;

import javax.inject.Provider;

public final class ProvideSoaClientFactory implements Factory<ProfileSearchRepository> {
    private final RepositoryModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<ApiGateway> apiGatewayProvider;
    private final Provider<MetaDataMapper> metaDataMapperProvider;

    public ProvideSoaClientFactory(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider, Provider<MetaDataMapper> metaDataMapperProvider) {
        this.module = repositoryModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.apiGatewayProvider = apiGatewayProvider;
        this.metaDataMapperProvider = metaDataMapperProvider;
    }

    public static ProvideSoaClientFactory create(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider, Provider<MetaDataMapper> metaDataMapperProvider) {
        return new ProvideSoaClientFactory(repositoryModule, soaHeadersProvider, apiDomainsProvider, apiGatewayProvider, metaDataMapperProvider);
    }

    /**
     * provideSoaClient takes a Provider<SoaHeaders> as well, so callers of the static path must
     * pass a provider rather than a headers object.
     */
    public static ProfileSearchRepository provideSoaClient(RepositoryModule repositoryModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway, MetaDataMapper metaDataMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileSearchRepository(soaHeadersProvider, apiDomains, apiGateway, metaDataMapper));
    }

    @Override
    public ProfileSearchRepository get() {
        // Only domains, gateway and mapper are resolved here, in that order; the headers provider
        // field is passed through as is.
        return provideSoaClient(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.apiGatewayProvider.get(), this.metaDataMapperProvider.get());
    }
}
