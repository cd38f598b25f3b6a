package app.factory3;

import android.content.Context;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import fileinfo.FileInformationProvider;
import auth.session.ApiDomains;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import app.member.photo.api.MemberPhotoUploadApi;

/**
 * Builds MemberPhotoUploadApi through MemberPhotoModule from the headers, domains, HTTP client,
 * Context and file information.
 */
public final class ApiServiceFactory implements Factory<MemberPhotoUploadApi> {
    private final Provider<FileInformationProvider> interceptorProvider;
    private final MemberPhotoModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiDomains> serviceProvider;
    private final Provider<SoaHeaders> headersProvider;
    public ApiServiceFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<OkHttpClient> provider3, Provider<Context> provider4, Provider<FileInformationProvider> provider5) {
        this.module = memberPhotoModule;
        this.headersProvider = provider;
        this.serviceProvider = provider2;
        this.clientProvider = provider3;
        this.contextProvider = provider4;
        this.interceptorProvider = provider5;
    }

    public static ApiServiceFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<OkHttpClient> provider3, Provider<Context> provider4, Provider<FileInformationProvider> provider5) {
        return new ApiServiceFactory(memberPhotoModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * SoaHeaders arrives as a Provider rather than a value, so headers are obtained only when the
     * module's code asks for them.
     */
    public static MemberPhotoUploadApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, OkHttpClient okHttpClient, Context context, FileInformationProvider fileInformationProvider) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberPhotoUploadApi(provider, apiDomains, okHttpClient, context, fileInformationProvider));
    }

    @Override
    public MemberPhotoUploadApi get() {
        // headersProvider is passed on unresolved, while the other four providers are resolved on
        // every call.
        return proxyProvide(this.module, this.headersProvider, this.serviceProvider.get(), this.clientProvider.get(), this.contextProvider.get(), this.interceptorProvider.get());
    }
}
