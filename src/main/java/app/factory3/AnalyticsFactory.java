/*
 * Supplies a PreferenceApi by delegating to MemberPhotoModule.providePreferenceApi, with the
 * module and three providers fixed at construction. On each get, ApiDomains and ApiGateway are
 * resolved to values and passed on with the SoaHeaders provider. The module's result goes through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null rather than
 * returning it.
 */
package app.factory3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import gateway.ApiGateway;
import auth.session.ApiDomains;
import dagger.internal.Preconditions;
import app.preference.api.PreferenceApi;

public final class AnalyticsFactory implements Factory<PreferenceApi> {
    private final Provider<ApiGateway> apiProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final MemberPhotoModule module;
    public AnalyticsFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiProvider) {
        this.module = memberPhotoModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Equivalent to the constructor. Neither adds caching, so every get calls the module method
     * again.
     */
    public static AnalyticsFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiProvider) {
        return new AnalyticsFactory(memberPhotoModule, soaHeadersProvider, apiDomainsProvider, apiProvider);
    }

    /**
     * Static, so code that already holds resolved values can reach the module method without a
     * factory instance. The argument order follows providePreferenceApi.
     */
    public static PreferenceApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePreferenceApi(soaHeadersProvider, apiDomains, apiGateway));
    }

    @Override
    public PreferenceApi get() {
        // soaHeadersProvider itself is handed on. Calling get() on it here would no longer match
        // proxyProvide's Provider parameter.
        return proxyProvide(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.apiProvider.get());
    }
}
