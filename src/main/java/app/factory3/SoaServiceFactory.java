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
 * Builds MemberLoginApi through MemberPhotoModule. Field names do not follow the types they hold;
 * for example, cacheProvider holds AuthSession.
 */
public final class SoaServiceFactory implements Factory<MemberLoginApi> {
    private final Provider<ApiGateway> apiProvider;
    private final Provider<ApiDomains> serviceProvider;
    private final Provider<SoaHeaders> helperProvider;
    private final MemberPhotoModule module;
    private final Provider<AuthSession> cacheProvider;
    public SoaServiceFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, Provider<ApiDomains> serviceProvider, Provider<ApiGateway> apiProvider, Provider<AuthSession> cacheProvider) {
        this.module = memberPhotoModule;
        this.helperProvider = helperProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SoaServiceFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, Provider<ApiDomains> serviceProvider, Provider<ApiGateway> apiProvider, Provider<AuthSession> cacheProvider) {
        return new SoaServiceFactory(memberPhotoModule, helperProvider, serviceProvider, apiProvider, cacheProvider);
    }

    /**
     * SoaHeaders stays a Provider here, so this factory never fetches a header value.
     */
    public static MemberLoginApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> helperProvider, ApiDomains apiDomains, ApiGateway apiGateway, AuthSession authSession) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberLoginApi(helperProvider, apiDomains, apiGateway, authSession));
    }

    @Override
    public MemberLoginApi get() {
        // Only helperProvider is handed on unresolved; the other three are resolved on each call.
        return proxyProvide(this.module, this.helperProvider, this.serviceProvider.get(), this.apiProvider.get(), this.cacheProvider.get());
    }
}
