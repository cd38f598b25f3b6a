package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.photo.storage.PendingMemberPhotoDao;
import app.storage.KeyValueStore;

/**
 * Supplies PendingMemberPhotoDao, whose only dependency is KeyValueStore.
 */
public final class ModelProviderFactory implements Factory<PendingMemberPhotoDao> {
    private final Provider<KeyValueStore> configProvider;
    private final MemberPhotoModule module;
    public ModelProviderFactory(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> provider) {
        this.module = memberPhotoModule;
        this.configProvider = provider;
    }

    public static ModelProviderFactory create(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> provider) {
        return new ModelProviderFactory(memberPhotoModule, provider);
    }

    public static PendingMemberPhotoDao proxyProvide(MemberPhotoModule memberPhotoModule, KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.providePendingMemberPhotoDao(keyValueStore));
    }

    @Override
    public PendingMemberPhotoDao get() {
        // Resolves the KeyValueStore provider on every call, so the module receives whatever
        // instance that provider returns at that moment.
        return proxyProvide(this.module, this.configProvider.get());
    }
}
