package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import member.MemberRepository;
import dagger.internal.Preconditions;
import app.preference.api.PreferenceApi;
import app.privacy.repository.PrivacyRepository;
import app.account.AccountSettings;
import app.storage.KeyValueStore;

/**
 * Supplies PrivacyRepository via providePreferenceRepository. It needs a PreferenceApi binding as
 * input, so that binding must be resolvable.
 */
public final class UseCaseFactory implements Factory<PrivacyRepository> {
    private final Provider<KeyValueStore> configProvider;
    private final Provider<MemberRepository> cacheProvider;
    private final MemberPhotoModule module;
    private final Provider<AccountSettings> storeProvider;
    private final Provider<PreferenceApi> repositoryProvider;
    public UseCaseFactory(MemberPhotoModule memberPhotoModule, Provider<PreferenceApi> repositoryProvider, Provider<KeyValueStore> configProvider, Provider<MemberRepository> cacheProvider, Provider<AccountSettings> storeProvider) {
        this.module = memberPhotoModule;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
    }

    public static UseCaseFactory create(MemberPhotoModule memberPhotoModule, Provider<PreferenceApi> repositoryProvider, Provider<KeyValueStore> configProvider, Provider<MemberRepository> cacheProvider, Provider<AccountSettings> storeProvider) {
        return new UseCaseFactory(memberPhotoModule, repositoryProvider, configProvider, cacheProvider, storeProvider);
    }

    /**
     * Argument order follows providePreferenceRepository: PreferenceApi, KeyValueStore,
     * MemberRepository, then AccountSettings. The constructor uses the same order.
     */
    public static PrivacyRepository proxyProvide(MemberPhotoModule memberPhotoModule, PreferenceApi preferenceApi, KeyValueStore keyValueStore, MemberRepository memberRepository, AccountSettings profileStore) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePreferenceRepository(preferenceApi, keyValueStore, memberRepository, profileStore));
    }

    @Override
    public PrivacyRepository get() {
        // All four providers are resolved on every call.
        return proxyProvide(this.module, this.repositoryProvider.get(), this.configProvider.get(), this.cacheProvider.get(), this.storeProvider.get());
    }
}
