/*
 * Supplies a MemberPhotoRepository by resolving seven providers and passing their values to
 * MemberPhotoModule.provideMemberPhotoRepository. The providers and the module are fixed at
 * construction. The field names do not match the types they hold, so the constructor's assignments
 * are the reference for which provider feeds which argument. get resolves every dependency on each
 * call, then returns the module's result after a null check.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import member.MemberRepository;
import dagger.internal.Preconditions;
import photoapi.MemberPhotoApi;
import photoapi.MemberPhotoUploadApi;
import photodao.MemberPhotoDao;
import photodao.PendingMemberPhotoDao;
import photodata.MemberPhotoRepository;
import photodata.PhotoUploadDataProvider;
import app.storage.KeyValueStore;

public final class RepositoryFactory implements Factory<MemberPhotoRepository> {
    private final Provider<MemberPhotoApi> dataSourceProvider;
    private final Provider<MemberRepository> cacheProvider;
    /**
     * Holds the KeyValueStore provider, fed by provider5 and passed fifth to the module.
     */
    private final Provider<KeyValueStore> configProvider;
    private final MemberPhotoModule module;
    /**
     * Holds the PendingMemberPhotoDao provider, fed by provider3 and passed third.
     */
    private final Provider<PendingMemberPhotoDao> mapperProvider;
    /**
     * Holds the PhotoUploadDataProvider provider, fed by provider6 and passed sixth.
     */
    private final Provider<PhotoUploadDataProvider> storeProvider;
    /**
     * Holds the MemberPhotoDao provider, fed by provider4 and passed fourth.
     */
    private final Provider<MemberPhotoDao> secondMapperProvider;
    /**
     * Holds the MemberPhotoUploadApi provider, fed by provider7 and passed last.
     */
    private final Provider<MemberPhotoUploadApi> handlerProvider;
    /**
     * provider through provider7 follow the module method's argument order: MemberPhotoApi,
     * MemberRepository, PendingMemberPhotoDao, MemberPhotoDao, KeyValueStore,
     * PhotoUploadDataProvider, MemberPhotoUploadApi. Swapping two same-typed providers here would
     * still compile only if their types matched, so the types guard the mapping.
     */
    public RepositoryFactory(MemberPhotoModule memberPhotoModule, Provider<MemberPhotoApi> provider, Provider<MemberRepository> provider2, Provider<PendingMemberPhotoDao> provider3, Provider<MemberPhotoDao> provider4, Provider<KeyValueStore> provider5, Provider<PhotoUploadDataProvider> provider6, Provider<MemberPhotoUploadApi> provider7) {
        this.module = memberPhotoModule;
        this.dataSourceProvider = provider;
        this.cacheProvider = provider2;
        this.mapperProvider = provider3;
        this.secondMapperProvider = provider4;
        this.configProvider = provider5;
        this.storeProvider = provider6;
        this.handlerProvider = provider7;
    }

    public static RepositoryFactory create(MemberPhotoModule memberPhotoModule, Provider<MemberPhotoApi> provider, Provider<MemberRepository> provider2, Provider<PendingMemberPhotoDao> provider3, Provider<MemberPhotoDao> provider4, Provider<KeyValueStore> provider5, Provider<PhotoUploadDataProvider> provider6, Provider<MemberPhotoUploadApi> provider7) {
        return new RepositoryFactory(memberPhotoModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Argument order follows provideMemberPhotoRepository, and the result always passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MemberPhotoRepository proxyProvide(MemberPhotoModule memberPhotoModule, MemberPhotoApi memberPhotoApi, MemberRepository memberRepository, PendingMemberPhotoDao pendingMemberPhotoDao, MemberPhotoDao memberPhotoDao, KeyValueStore keyValueStore, PhotoUploadDataProvider photoUploadDataProvider, MemberPhotoUploadApi memberPhotoUploadApi) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberPhotoRepository(memberPhotoApi, memberRepository, pendingMemberPhotoDao, memberPhotoDao, keyValueStore, photoUploadDataProvider, memberPhotoUploadApi));
    }

    @Override
    public MemberPhotoRepository get() {
        // The seven get() calls run left to right, one per dependency, and their order matches
        // proxyProvide's parameters. The first provider that throws stops the build.
        return proxyProvide(this.module, this.dataSourceProvider.get(), this.cacheProvider.get(), this.mapperProvider.get(), this.secondMapperProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.handlerProvider.get());
    }
}
