/*
 * Supplies an EndOfListBannerInserter, which the app module's provideEndOfListBannerInserter
 * builds from a banner insertion helper and a key-value store. get resolves the helper and then
 * the store, and passes both to the static provideProfileCard, which rejects a null result. The
 * same KeyValueStore type also feeds ProvideProfileLookupFactory, so the two products may share
 * storage, depending on how the component binds it.
 */
package app.di4;

import search.BannerInsertionHelper;
import app.profile.listbanner.EndOfListBannerInserter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.storage.KeyValueStore;

import javax.inject.Provider;

public final class ProvideProfileCardFactory implements Factory<EndOfListBannerInserter> {
    private final AppModule module;

    private final Provider<BannerInsertionHelper> bannerInsertionHelperProvider;

    private final Provider<KeyValueStore> keyValueStoreProvider;

    public ProvideProfileCardFactory(AppModule appModule, Provider<BannerInsertionHelper> bannerInsertionHelperProvider, Provider<KeyValueStore> keyValueStoreProvider) {
        this.module = appModule;
        this.bannerInsertionHelperProvider = bannerInsertionHelperProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public static ProvideProfileCardFactory create(AppModule appModule, Provider<BannerInsertionHelper> bannerInsertionHelperProvider, Provider<KeyValueStore> keyValueStoreProvider) {
        return new ProvideProfileCardFactory(appModule, bannerInsertionHelperProvider, keyValueStoreProvider);
    }

    public static EndOfListBannerInserter provideProfileCard(AppModule appModule, BannerInsertionHelper bannerInsertionHelper, KeyValueStore keyValueStore) {
        // A null from the module becomes an exception here, not a null inserter.
        return Preconditions.checkNotNullFromProvides(appModule.provideEndOfListBannerInserter(bannerInsertionHelper, keyValueStore));
    }

    @Override
    public EndOfListBannerInserter get() {
        return provideProfileCard(this.module, this.bannerInsertionHelperProvider.get(), this.keyValueStoreProvider.get());
    }
}
