/*
 * Supplies a FooterBannerInserter that the app module builds from a PageRepository and a
 * ProfileListBannerRepository. get asks each provider for its value and hands both to the static
 * provideCard, which calls provideFooterBannerInserter and rejects a null result. Nothing is
 * stored between calls, so every get runs the module method again.
 */
package app.di4;

import profile.engagement.PageRepository;
import profile.engagement.ProfileListBannerRepository;
import app.profile.listbanner.FooterBannerInserter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCardFactory implements Factory<FooterBannerInserter> {
    private final AppModule module;

    private final Provider<PageRepository> pageRepositoryProvider;

    private final Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider;

    public ProvideCardFactory(AppModule appModule, Provider<PageRepository> pageRepositoryProvider, Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider) {
        this.module = appModule;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.profileListBannerRepositoryProvider = profileListBannerRepositoryProvider;
    }

    public static ProvideCardFactory create(AppModule appModule, Provider<PageRepository> pageRepositoryProvider, Provider<ProfileListBannerRepository> profileListBannerRepositoryProvider) {
        return new ProvideCardFactory(appModule, pageRepositoryProvider, profileListBannerRepositoryProvider);
    }

    public static FooterBannerInserter provideCard(AppModule appModule, PageRepository pageRepository, ProfileListBannerRepository profileListBannerRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideFooterBannerInserter(pageRepository, profileListBannerRepository));
    }

    @Override
    public FooterBannerInserter get() {
        // Java evaluates arguments left to right, so the page repository is requested before the
        // banner repository, and a throw while getting the first means the second is never
        // requested.
        return provideCard(this.module, this.pageRepositoryProvider.get(), this.profileListBannerRepositoryProvider.get());
    }
}
