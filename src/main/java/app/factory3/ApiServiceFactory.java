/*
 * Supplies a MemberPhotoUploadApi through MemberPhotoModule.provideMemberPhotoUploadApi. It holds
 * the module and five providers. On each get it resolves ApiDomains, OkHttpClient, Context and
 * FileInformationProvider to values. The SoaHeaders provider is passed unresolved, so the module
 * receives a source of headers rather than a single value. A null result from the module throws
 * NullPointerException.
 */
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

public final class ApiServiceFactory implements Factory<MemberPhotoUploadApi> {
    private final Provider<FileInformationProvider> fileInformationProviderProvider;
    private final MemberPhotoModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiDomains> apiDomainsProvider;
    private final Provider<SoaHeaders> headersProvider;
    /**
     * The parameter order here is the order create and proxyProvide follow. It differs from the
     * field declaration order, which has no effect on behaviour.
     */
    public ApiServiceFactory(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider, Provider<FileInformationProvider> fileInformationProviderProvider) {
        this.module = memberPhotoModule;
        this.headersProvider = headersProvider;
        this.apiDomainsProvider = apiDomainsProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.fileInformationProviderProvider = fileInformationProviderProvider;
    }

    public static ApiServiceFactory create(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> apiDomainsProvider, Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider, Provider<FileInformationProvider> fileInformationProviderProvider) {
        return new ApiServiceFactory(memberPhotoModule, headersProvider, apiDomainsProvider, clientProvider, contextProvider, fileInformationProviderProvider);
    }

    /**
     * Only headersProvider stays a Provider here. The other four arguments must already be
     * resolved, in the order provideMemberPhotoUploadApi takes them.
     */
    public static MemberPhotoUploadApi proxyProvide(MemberPhotoModule memberPhotoModule, Provider<SoaHeaders> headersProvider, ApiDomains apiDomains, OkHttpClient okHttpClient, Context context, FileInformationProvider fileInformationProvider) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberPhotoUploadApi(headersProvider, apiDomains, okHttpClient, context, fileInformationProvider));
    }

    @Override
    public MemberPhotoUploadApi get() {
        // Java evaluates these arguments left to right, so the four Provider.get() calls happen in
        // that order, once each per invocation. A provider that throws stops the build before the
        // module is called.
        return proxyProvide(this.module, this.headersProvider, this.apiDomainsProvider.get(), this.clientProvider.get(), this.contextProvider.get(), this.fileInformationProviderProvider.get());
    }
}
