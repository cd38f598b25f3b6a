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
    public ModelProviderFactory(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> configProvider) {
        this.module = memberPhotoModule;
        this.configProvider = configProvider;
    }

    public static ModelProviderFactory create(MemberPhotoModule memberPhotoModule, Provider<KeyValueStore> configProvider) {
        return new ModelProviderFactory(memberPhotoModule, configProvider);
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
