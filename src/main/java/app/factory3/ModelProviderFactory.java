/*
 * Supplies a PendingMemberPhotoDao by passing a KeyValueStore to
 * MemberPhotoModule.providePendingMemberPhotoDao. The store comes from a provider fixed at
 * construction and is resolved again on every get. A null result from the module throws
 * NullPointerException.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.photo.storage.PendingMemberPhotoDao;
import app.storage.KeyValueStore;

public final class ModelProviderFactory implements Factory<PendingMemberPhotoDao> {
    /**
     * Held as a Provider so the store is not obtained until get runs.
     */
    private final Provider<KeyValueStore> keyValueStoreProvider;
    private final MemberPhotoModule module;
    public ModelProviderFactory(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> keyValueStoreProvider) {
        this.module = memberPhotoModule;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public static ModelProviderFactory create(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> keyValueStoreProvider) {
        return new ModelProviderFactory(memberPhotoModule, keyValueStoreProvider);
    }

    public static PendingMemberPhotoDao proxyProvide(MemberPhotoModule memberPhotoModule, KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePendingMemberPhotoDao(keyValueStore));
    }

    @Override
    public PendingMemberPhotoDao get() {
        // Resolves the store, then delegates. No instance is kept, so repeated calls reach the
        // module each time.
        return proxyProvide(this.module, this.keyValueStoreProvider.get());
    }
}
