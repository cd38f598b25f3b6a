/*
 * Supplies a NearMeStore, which the app module's provideNearMeStore builds over a KeyValueStore.
 * get resolves the store and forwards through the static provideProfileLookup, which rejects a
 * null result. No instance is kept between calls.
 */
package app.di4;

import profile.engagement.NearMeStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.storage.KeyValueStore;

import javax.inject.Provider;

/**
 * Its NearMeStore is the type ProvideNotificationFactory requests for the section inserter.
 */
public final class ProvideProfileLookupFactory implements Factory<NearMeStore> {
    private final AppModule module;

    private final Provider<KeyValueStore> keyValueStoreProvider;

    public ProvideProfileLookupFactory(AppModule appModule, Provider<KeyValueStore> keyValueStoreProvider) {
        this.module = appModule;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public static ProvideProfileLookupFactory create(AppModule appModule, Provider<KeyValueStore> keyValueStoreProvider) {
        return new ProvideProfileLookupFactory(appModule, keyValueStoreProvider);
    }

    public static NearMeStore provideProfileLookup(AppModule appModule, KeyValueStore keyValueStore) {
        return Preconditions.checkNotNullFromProvides(appModule.provideNearMeStore(keyValueStore));
    }

    @Override
    public NearMeStore get() {
        return provideProfileLookup(this.module, this.keyValueStoreProvider.get());
    }
}
