/*
 * Supplies a MemberLoginApi through MemberPhotoModule.provideMemberLoginApi. It holds the module
 * and four providers. The SoaHeaders provider reaches the module as a Provider. ApiDomains,
 * ApiGateway and AuthSession are resolved to values on each get. A null result from the module
 * throws NullPointerException instead of being returned.
 */
package app.factory3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.auth.session.AuthSession;
import dagger.internal.Factory;
import gateway.ApiGateway;
import auth.session.ApiDomains;
import dagger.internal.Preconditions;
import app.member.photo.api.MemberLoginApi;

/**
 * Builds MemberLoginApi through MemberPhotoModule.
 */
public final class SoaServiceFactory implements Factory<MemberLoginApi> {
    private final Provider<ApiGateway> apiProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final MemberPhotoModule module;
    /**
     * Resolved to a value inside get, so the AuthSession passed on is whatever the provider yields
     * at that call.
     */
    private final Provider<AuthSession> authSessionProvider;
    /**
     * Parameter order is the same order that create, proxyProvide and the module method share. The
     * field declaration order differs and does not matter.
     */
    public SoaServiceFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiProvider, Provider<AuthSession> authSessionProvider) {
        this.module = memberPhotoModule;
        this.soaHeadersProvider = soaHeadersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.apiProvider = apiProvider;
        this.authSessionProvider = authSessionProvider;
    }

    /**
     * Equivalent to the constructor, with no caching added.
     */
    public static SoaServiceFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<ApiGateway> apiProvider, Provider<AuthSession> authSessionProvider) {
        return new SoaServiceFactory(memberPhotoModule, soaHeadersProvider, apiDomainsProvider, apiProvider, authSessionProvider);
    }

    /**
     * Takes headers as a Provider and the other three as resolved values, in the order
     * provideMemberLoginApi expects.
     */
    public static MemberLoginApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains, ApiGateway apiGateway, AuthSession authSession) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberLoginApi(soaHeadersProvider, apiDomains, apiGateway, authSession));
    }

    @Override
    public MemberLoginApi get() {
        // Only soaHeadersProvider is handed on unresolved; the other three are resolved on each call.
        return proxyProvide(this.module, this.soaHeadersProvider, this.apiDomainsProvider.get(), this.apiProvider.get(), this.authSessionProvider.get());
    }
}
