/*
 * Supplies a SectionBannerInserter that the app module's provideSectionBannerInserter builds from
 * a MyMatchesDataApi, a PageRepository and a NearMeStore. get resolves the three providers in that
 * order and passes the values through the static provideNotification, which rejects a null result.
 * NearMeStore is the type ProvideProfileLookupFactory supplies, and PageRepository is also
 * requested by ProvideCardFactory. Whether the inserters share those inputs depends on how the
 * component binds them.
 */
package app.di4;

import profile.engagement.NearMeStore;
import profile.engagement.PageRepository;
import app.profile.listbanner.SectionBannerInserter;
import mymatches.MyMatchesDataApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationFactory implements Factory<SectionBannerInserter> {
    private final AppModule module;

    private final Provider<MyMatchesDataApi> myMatchesDataApiProvider;

    private final Provider<PageRepository> pageRepositoryProvider;

    private final Provider<NearMeStore> nearMeStoreProvider;

    public ProvideNotificationFactory(AppModule appModule, Provider<MyMatchesDataApi> myMatchesDataApiProvider, Provider<PageRepository> pageRepositoryProvider, Provider<NearMeStore> nearMeStoreProvider) {
        this.module = appModule;
        this.myMatchesDataApiProvider = myMatchesDataApiProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.nearMeStoreProvider = nearMeStoreProvider;
    }

    public static ProvideNotificationFactory create(AppModule appModule, Provider<MyMatchesDataApi> myMatchesDataApiProvider, Provider<PageRepository> pageRepositoryProvider, Provider<NearMeStore> nearMeStoreProvider) {
        return new ProvideNotificationFactory(appModule, myMatchesDataApiProvider, pageRepositoryProvider, nearMeStoreProvider);
    }

    public static SectionBannerInserter provideNotification(AppModule appModule, MyMatchesDataApi myMatchesDataApi, PageRepository pageRepository, NearMeStore nearMeStore) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSectionBannerInserter(myMatchesDataApi, pageRepository, nearMeStore));
    }

    @Override
    public SectionBannerInserter get() {
        // Nothing is cached here, so each call builds through the module again.
        return provideNotification(this.module, this.myMatchesDataApiProvider.get(), this.pageRepositoryProvider.get(), this.nearMeStoreProvider.get());
    }
}
