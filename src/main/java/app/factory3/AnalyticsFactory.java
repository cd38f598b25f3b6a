package app.factory3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import gateway.ApiGateway;
import auth.session.ApiDomains;
import dagger.internal.Preconditions;
import app.preference.api.PreferenceApi;

/**
 * Builds PreferenceApi through MemberPhotoModule from the headers, domains and ApiGateway.
 */
public final class AnalyticsFactory implements Factory<PreferenceApi> {
    private final Provider<ApiGateway> apiProvider;
    private final Provider<ApiDomains> serviceProvider;
    private final Provider<SoaHeaders> helperProvider;
    private final MemberPhotoModule module;
    public AnalyticsFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<ApiGateway> provider3) {
        this.module = memberPhotoModule;
        this.helperProvider = provider;
        this.serviceProvider = provider2;
        this.apiProvider = provider3;
    }

    public static AnalyticsFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<ApiGateway> provider3) {
        return new AnalyticsFactory(memberPhotoModule, provider, provider2, provider3);
    }

    /**
     * SoaHeaders is taken as a Provider, so the module decides when to read headers. Domains and
     * gateway arrive as resolved values.
     */
    public static PreferenceApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePreferenceApi(provider, apiDomains, apiGateway));
    }

    @Override
    public PreferenceApi get() {
        // helperProvider itself is handed on. Calling get() on it here would no longer match
        // proxyProvide's Provider parameter.
        return proxyProvide(this.module, this.helperProvider, this.serviceProvider.get(), this.apiProvider.get());
    }
}
