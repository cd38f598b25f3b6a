/*
 * Supplies a PrivacyRepository through MemberPhotoModule.providePreferenceRepository. It resolves
 * PreferenceApi, KeyValueStore, MemberRepository and AccountSettings from their providers on every
 * get. The module and providers are fixed at construction. A null result throws
 * NullPointerException.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import member.MemberRepository;
import dagger.internal.Preconditions;
import app.preference.api.PreferenceApi;
import app.privacy.repository.PrivacyRepository;
import app.account.AccountSettings;
import app.storage.KeyValueStore;

public final class UseCaseFactory implements Factory<PrivacyRepository> {
    private final Provider<KeyValueStore> keyValueStoreProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final MemberPhotoModule module;
    /**
     * The name does not match its type: this holds the AccountSettings provider and is passed last
     * to the module.
     */
    private final Provider<AccountSettings> storeProvider;
    private final Provider<PreferenceApi> preferenceApiProvider;
    /**
     * The constructor takes its providers in the order proxyProvide and get use. That order
     * differs from the order the fields are declared in, which has no effect.
     */
    public UseCaseFactory(MemberPhotoModule memberPhotoModule, Provider<PreferenceApi> preferenceApiProvider, Provider<KeyValueStore> keyValueStoreProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<AccountSettings> storeProvider) {
        this.module = memberPhotoModule;
        this.preferenceApiProvider = preferenceApiProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Equivalent to the constructor. Each get still calls the module method again.
     */
    public static UseCaseFactory create(MemberPhotoModule memberPhotoModule, Provider<PreferenceApi> preferenceApiProvider, Provider<KeyValueStore> keyValueStoreProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<AccountSettings> storeProvider) {
        return new UseCaseFactory(memberPhotoModule, preferenceApiProvider, keyValueStoreProvider, memberRepositoryProvider, storeProvider);
    }

    /**
     * Argument order follows providePreferenceRepository: PreferenceApi, KeyValueStore,
     * MemberRepository, then AccountSettings. The constructor uses the same order.
     */
    public static PrivacyRepository proxyProvide(MemberPhotoModule memberPhotoModule, PreferenceApi preferenceApi, KeyValueStore keyValueStore, MemberRepository memberRepository, AccountSettings accountSettings) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePreferenceRepository(preferenceApi, keyValueStore, memberRepository, accountSettings));
    }

    @Override
    public PrivacyRepository get() {
        // The four get() calls run left to right in the module's argument order, so PreferenceApi
        // is resolved first. A provider that throws prevents the module call.
        return proxyProvide(this.module, this.preferenceApiProvider.get(), this.keyValueStoreProvider.get(), this.memberRepositoryProvider.get(), this.storeProvider.get());
    }
}
