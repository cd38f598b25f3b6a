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
    public AnalyticsFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, Provider<ApiDomains> serviceProvider, Provider<ApiGateway> apiProvider) {
        this.module = memberPhotoModule;
        this.helperProvider = helperProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
    }

    public static AnalyticsFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, Provider<ApiDomains> serviceProvider, Provider<ApiGateway> apiProvider) {
        return new AnalyticsFactory(memberPhotoModule, helperProvider, serviceProvider, apiProvider);
    }

    /**
     * SoaHeaders is taken as a Provider, so the module decides when to read headers. Domains and
     * gateway arrive as resolved values.
     */
    public static PreferenceApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePreferenceApi(helperProvider, apiDomains, apiGateway));
    }

    @Override
    public PreferenceApi get() {
        // helperProvider itself is handed on. Calling get() on it here would no longer match
        // proxyProvide's Provider parameter.
        return proxyProvide(this.module, this.helperProvider, this.serviceProvider.get(), this.apiProvider.get());
    }
}
