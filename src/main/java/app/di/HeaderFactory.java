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
    private final Provider<SoaHeaders> soaHeadersProvider;

    public HeaderFactory(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenSource> provider3, Provider<ApiGateway> provider4) {
        this.module = ixbeNorModule;
        this.soaHeadersProvider = provider;
        this.apiDomainsProvider = provider2;
        this.accessTokenSourceProvider = provider3;
        this.apiGatewayProvider = provider4;
    }

    public static HeaderFactory create(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenSource> provider3, Provider<ApiGateway> provider4) {
        return new HeaderFactory(ixbeNorModule, provider, provider2, provider3, provider4);
    }

    /**
     * SoaHeaders is taken as a Provider, not a value, so the module decides when, and how often,
     * to read headers after construction.
     */
    public static SuggestionApi provideSuggestionApi(IxbeNorModule ixbeNorModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, AccessTokenSource accessTokenSource, ApiGateway apiGateway) {
        // A null from provideSuggestionsApi throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideSuggestionsApi(provider, apiDomains, accessTokenSource, apiGateway));
    }

    @Override
    public SuggestionApi get() {
        // soaHeadersProvider is passed unresolved. The other three providers are resolved once per
        // get(), left to right.
        return provideSuggestionApi(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.accessTokenSourceProvider.get(), this.apiGatewayProvider.get());
    }
}
