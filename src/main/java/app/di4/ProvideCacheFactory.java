/*
 * Supplies a HeaderBannerInserter by passing the ProfileListStore from its provider into the app
 * module's provideHeaderBannerInserter. create and the static provideCache let callers either
 * build the factory or run the module path directly with a ready store. get looks up the store
 * first, then takes the same static path, and keeps no instance between calls.
 */
package app.di4;

import app.profile.listbanner.HeaderBannerInserter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.profile.ProfileListStore;

import javax.inject.Provider;

public final class ProvideCacheFactory implements Factory<HeaderBannerInserter> {
    private final AppModule module;

    private final Provider<ProfileListStore> profileListStoreProvider;

    public ProvideCacheFactory(AppModule appModule, Provider<ProfileListStore> profileListStoreProvider) {
        this.module = appModule;
        this.profileListStoreProvider = profileListStoreProvider;
    }

    public static ProvideCacheFactory create(AppModule appModule, Provider<ProfileListStore> profileListStoreProvider) {
        return new ProvideCacheFactory(appModule, profileListStoreProvider);
    }

    public static HeaderBannerInserter provideCache(AppModule appModule, ProfileListStore profileListStore) {
        // Rejects a null module result with an exception.
        return Preconditions.checkNotNullFromProvides(appModule.provideHeaderBannerInserter(profileListStore));
    }

    @Override
    public HeaderBannerInserter get() {
        return provideCache(this.module, this.profileListStoreProvider.get());
    }
}
