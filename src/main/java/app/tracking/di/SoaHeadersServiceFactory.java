/*
 * Supplies a SoaHeadersService by passing a SoaHeaders provider, together with resolved ApiDomains
 * and ApiGateway objects, to TrackingModule.provideTrackApi. Unlike the other two dependencies,
 * SoaHeaders is handed over as the provider itself, so code inside TrackingModule decides when,
 * and how often, it is resolved.
 */
package app.tracking.di;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import auth.session.ApiDomains;
import gateway.ApiGateway;
import headers.SoaHeadersService;

public final class SoaHeadersServiceFactory implements dagger.internal.Factory<SoaHeadersService> {
    private final Provider<ApiDomains> apiDomains;
    private final Provider<ApiGateway> apiGateway;
    private final Provider<SoaHeaders> soaHeaders;
    private final TrackingModule trackingModule;

    /**
     * The constructor takes SoaHeaders, ApiDomains and ApiGateway in that order, which is also the
     * order provideTrackApi takes them in.
     */
    public SoaHeadersServiceFactory(TrackingModule trackingModule2, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider) {
        this.trackingModule = trackingModule2;
        this.soaHeaders = soaHeadersProvider;
        this.apiDomains = apiDomainsProvider;
        this.apiGateway = apiGatewayProvider;
    }

    public static SoaHeadersServiceFactory create(TrackingModule trackingModule2, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiGatewayProvider) {
        return new SoaHeadersServiceFactory(trackingModule2, soaHeadersProvider, apiDomainsProvider, apiGatewayProvider);
    }

    public static SoaHeadersService provideSoaHeadersService(TrackingModule trackingModule2, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains2, ApiGateway apiGateway2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideTrackApi(soaHeadersProvider, apiDomains2, apiGateway2));
    }

    @Override
    public SoaHeadersService get() {
        // Only apiDomains and apiGateway are resolved here, apiDomains first; the soaHeaders field
        // is passed on unresolved.
        return provideSoaHeadersService(this.trackingModule, this.soaHeaders, this.apiDomains.get(), this.apiGateway.get());
    }
}
