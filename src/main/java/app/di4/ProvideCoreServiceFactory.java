/*
 * Supplies an ItemsAtDynamicPosition that the app module builds from nine banner inserters:
 * footer, profile list, end-of-list, generic, section, gating section, list, header and
 * initial-list. Several of these types are the ones other factories in this package supply:
 * footer, header, section, end-of-list and initial-list. A get here can therefore run their module
 * methods too. get resolves all nine, and the static provideCoreService hands them to
 * provideItemsAtDynamicPosition and rejects a null result. This factory caches no instance, so
 * each get produces the module's result anew.
 */
package app.di4;

import app.listing.decorator.ItemsAtDynamicPosition;
import app.profile.listbanner.BannerInserter;
import app.profile.listbanner.EndOfListBannerInserter;
import app.profile.listbanner.FooterBannerInserter;
import app.profile.listbanner.GatingBannerSectionInserter;
import app.profile.listbanner.HeaderBannerInserter;
import app.profile.listbanner.InitialListBannerInserter;
import app.profile.listbanner.ProfileListBannerInserter;
import app.profile.listbanner.SectionBannerInserter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profilebanner.ListBannerInserter;

import javax.inject.Provider;

/**
 * The nine provider fields follow the module method's parameter order, which both get and
 * provideCoreService rely on.
 */
public final class ProvideCoreServiceFactory implements Factory<ItemsAtDynamicPosition> {
    private final AppModule module;

    private final Provider<FooterBannerInserter> footerBannerInserterProvider;

    private final Provider<ProfileListBannerInserter> profileListBannerInserterProvider;

    private final Provider<EndOfListBannerInserter> endOfListBannerInserterProvider;

    private final Provider<BannerInserter> bannerInserterProvider;

    private final Provider<SectionBannerInserter> sectionBannerInserterProvider;

    private final Provider<GatingBannerSectionInserter> gatingBannerSectionInserterProvider;

    /**
     * The only inserter type here taken from the profilebanner package; the other eight come from
     * app.profile.listbanner.
     */
    private final Provider<ListBannerInserter> listBannerInserterProvider;

    private final Provider<HeaderBannerInserter> headerBannerInserterProvider;

    private final Provider<InitialListBannerInserter> initialListBannerInserterProvider;

    /**
     * Stores providers only; nothing is resolved at construction, so building the factory does not
     * build any inserter.
     */
    public ProvideCoreServiceFactory(AppModule appModule, Provider<FooterBannerInserter> footerBannerInserterProvider, Provider<ProfileListBannerInserter> profileListBannerInserterProvider, Provider<EndOfListBannerInserter> endOfListBannerInserterProvider, Provider<BannerInserter> bannerInserterProvider, Provider<SectionBannerInserter> sectionBannerInserterProvider, Provider<GatingBannerSectionInserter> gatingBannerSectionInserterProvider, Provider<ListBannerInserter> listBannerInserterProvider, Provider<HeaderBannerInserter> headerBannerInserterProvider, Provider<InitialListBannerInserter> initialListBannerInserterProvider) {
        this.module = appModule;
        this.footerBannerInserterProvider = footerBannerInserterProvider;
        this.profileListBannerInserterProvider = profileListBannerInserterProvider;
        this.endOfListBannerInserterProvider = endOfListBannerInserterProvider;
        this.bannerInserterProvider = bannerInserterProvider;
        this.sectionBannerInserterProvider = sectionBannerInserterProvider;
        this.gatingBannerSectionInserterProvider = gatingBannerSectionInserterProvider;
        this.listBannerInserterProvider = listBannerInserterProvider;
        this.headerBannerInserterProvider = headerBannerInserterProvider;
        this.initialListBannerInserterProvider = initialListBannerInserterProvider;
    }

    public static ProvideCoreServiceFactory create(AppModule appModule, Provider<FooterBannerInserter> footerBannerInserterProvider, Provider<ProfileListBannerInserter> profileListBannerInserterProvider, Provider<EndOfListBannerInserter> endOfListBannerInserterProvider, Provider<BannerInserter> bannerInserterProvider, Provider<SectionBannerInserter> sectionBannerInserterProvider, Provider<GatingBannerSectionInserter> gatingBannerSectionInserterProvider, Provider<ListBannerInserter> listBannerInserterProvider, Provider<HeaderBannerInserter> headerBannerInserterProvider, Provider<InitialListBannerInserter> initialListBannerInserterProvider) {
        return new ProvideCoreServiceFactory(appModule, footerBannerInserterProvider, profileListBannerInserterProvider, endOfListBannerInserterProvider, bannerInserterProvider, sectionBannerInserterProvider, gatingBannerSectionInserterProvider, listBannerInserterProvider, headerBannerInserterProvider, initialListBannerInserterProvider);
    }

    /**
     * Each argument goes to provideItemsAtDynamicPosition in the position it arrives, so the order
     * here must match the module method.
     */
    public static ItemsAtDynamicPosition provideCoreService(AppModule appModule, FooterBannerInserter footerBannerInserter, ProfileListBannerInserter profileListBannerInserter, EndOfListBannerInserter endOfListBannerInserter, BannerInserter bannerInserter, SectionBannerInserter sectionBannerInserter, GatingBannerSectionInserter gatingBannerSectionInserter, ListBannerInserter listBannerInserter, HeaderBannerInserter headerBannerInserter, InitialListBannerInserter initialListBannerInserter) {
        return Preconditions.checkNotNullFromProvides(appModule.provideItemsAtDynamicPosition(footerBannerInserter, profileListBannerInserter, endOfListBannerInserter, bannerInserter, sectionBannerInserter, gatingBannerSectionInserter, listBannerInserter, headerBannerInserter, initialListBannerInserter));
    }

    @Override
    public ItemsAtDynamicPosition get() {
        // All nine providers are queried left to right, footer first and initial-list last, before
        // the module method runs. An exception from one leaves the later ones unqueried.
        return provideCoreService(this.module, this.footerBannerInserterProvider.get(), this.profileListBannerInserterProvider.get(), this.endOfListBannerInserterProvider.get(), this.bannerInserterProvider.get(), this.sectionBannerInserterProvider.get(), this.gatingBannerSectionInserterProvider.get(), this.listBannerInserterProvider.get(), this.headerBannerInserterProvider.get(), this.initialListBannerInserterProvider.get());
    }
}
