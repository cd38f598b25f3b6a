/*
 * Builds a SuggestionApi by passing the module three values resolved at get() time, plus the
 * SoaHeaders provider itself. Because the headers provider is handed over unresolved,
 * provideSuggestionsApi decides when and how often SoaHeaders is read. ApiDomains,
 * AccessTokenSource and ApiGateway are fixed at the moment get() runs.
 */
package app.di;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gateway.ApiGateway;
import auth.session.AccessTokenSource;
import auth.session.ApiDomains;
import mirotec.SuggestionApi;

/**
 * Builds SuggestionApi from SoaHeaders, ApiDomains, an AccessTokenSource and an ApiGateway through
 * IxbeNorModule.provideSuggestionsApi.
 */
public final class HeaderFactory implements Factory<SuggestionApi> {
    private final Provider<AccessTokenSource> accessTokenSourceProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<ApiGateway> apiGatewayProvider;
    private final IxbeNorModule module;
    /**
     * Never resolved in this class; it is forwarded as a Provider on every call.
     */
    private final Provider<SoaHeaders> soaHeadersProvider;

    public HeaderFactory(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<AccessTokenSource> accessTokenSourceProvider, Provider<ApiGateway> apiGatewayProvider) {
        this.module = ixbeNorModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.accessTokenSourceProvider = accessTokenSourceProvider;
        this.apiGatewayProvider = apiGatewayProvider;
    }

    public static HeaderFactory create(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<AccessTokenSource> accessTokenSourceProvider, Provider<ApiGateway> apiGatewayProvider) {
        return new HeaderFactory(ixbeNorModule, soaHeadersProvider, apiDomainsProvider, accessTokenSourceProvider, apiGatewayProvider);
    }

    /**
     * The second parameter is a Provider rather than a SoaHeaders value, so a direct caller must
     * pass a provider too. The other three arguments are plain values.
     */
    public static SuggestionApi provideSuggestionApi(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, AccessTokenSource accessTokenSource, ApiGateway apiGateway) {
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideSuggestionsApi(soaHeadersProvider, apiDomains, accessTokenSource, apiGateway));
    }

    @Override
    public SuggestionApi get() {
        // Arguments are evaluated left to right, so the ApiDomains, AccessTokenSource and
        // ApiGateway providers are queried in that order. If one of them throws, the later ones
        // and the module are not reached. A null SuggestionApi from the module raises
        // NullPointerException.
        return provideSuggestionApi(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.accessTokenSourceProvider.get(), this.apiGatewayProvider.get());
    }
}
