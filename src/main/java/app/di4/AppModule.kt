package app.di4

import app.profile.listbanner.FooterBannerInserter
import app.profile.listbanner.ProfileHeaderInserter
import app.profile.listbanner.ProfileListBannerInserter2
import app.profile.listbanner.SectionBannerInserter
import app.storage.KeyValueStore
import mymatches.MyMatchesDataApi
import profile.engagement.NearMeLocalStore
import profile.engagement.NearMeStore
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository

/**
 * The listings' module that the app/di4 Provide*Factory classes over the list banners call: each method
 * builds the app's class for the type its factory names.
 */
class AppModule {

    fun provideFooterBannerInserter(pageRepository: PageRepository, profileListBannerRepository: ProfileListBannerRepository): FooterBannerInserter =
        ProfileListBannerInserter2(profileListBannerRepository, pageRepository)

    fun provideSectionBannerInserter(myMatchesDataApi: MyMatchesDataApi, pageRepository: PageRepository, nearMeStore: NearMeStore): SectionBannerInserter =
        ProfileHeaderInserter(myMatchesDataApi, pageRepository, nearMeStore)

    /** The live banner at the top of a listing, while the listings' banner helper allows it and it was not dismissed. */
    fun provideEndOfListBannerInserter(bannerInsertionHelper: search.BannerInsertionHelper, keyValueStore: KeyValueStore): app.profile.listbanner.EndOfListBannerInserter =
        app.profile.listbanner.LiveBannerInserter(bannerInsertionHelper, keyValueStore)

    /** The listings' banner helper keeps the matches listing's most-preferred setting too (search.ListingBannerHelper). */
    fun createMyMatchesDataApi(bannerInsertionHelper: search.BannerInsertionHelper): MyMatchesDataApi = bannerInsertionHelper as MyMatchesDataApi

    /** The listings' experiment buckets; the view models that take it read none of it yet (experiments.ExperimentRepository has no members). */
    fun createExperimentRepository(bannerInsertionHelper: search.BannerInsertionHelper, memberRepository: member.MemberRepository,
        profileListBannerRepository: ProfileListBannerRepository): experiments.ExperimentRepository = object : experiments.ExperimentRepository {}

    fun provideNearMeStore(keyValueStore: KeyValueStore): NearMeStore = NearMeLocalStore(keyValueStore)

    /** The accepted list's gating banner is on in the experiment's bucket B. */
    fun createEndOfListDataProvider(experimentBucket: com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket) =
        matchlist.EndOfListDataProvider { experimentBucket == com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.B }

    fun provideHeaderBannerInserter(profileListStore: app.engagement.profile.ProfileListStore): app.profile.listbanner.HeaderBannerInserter =
        app.profile.listbanner.TopProfilesBannerInserter(profileListStore)

    fun provideInitialListBannerInserter(personalizedBannerPort: app.profile.banner.PersonalizedBannerPort,
        errorCallback: app.analytics.callback.ErrorCallback): app.profile.listbanner.InitialListBannerInserter =
        app.profile.listbanner.PersonalizedBannerInserter(personalizedBannerPort, errorCallback)

    /** The listings' decorator: each inserter puts its banners or cards among a page's profiles. */
    fun provideItemsAtDynamicPosition(footerBannerInserter: FooterBannerInserter,
        profileListBannerInserter: app.profile.listbanner.ProfileListBannerInserter,
        endOfListBannerInserter: app.profile.listbanner.EndOfListBannerInserter, bannerInserter: app.profile.listbanner.BannerInserter,
        sectionBannerInserter: SectionBannerInserter, gatingBannerSectionInserter: app.profile.listbanner.GatingBannerSectionInserter,
        listBannerInserter: profilebanner.ListBannerInserter, headerBannerInserter: app.profile.listbanner.HeaderBannerInserter,
        initialListBannerInserter: app.profile.listbanner.InitialListBannerInserter): app.listing.decorator.ItemsAtDynamicPosition =
        app.listing.decorator.MatchesListDecorator(footerBannerInserter, profileListBannerInserter, endOfListBannerInserter,
            bannerInserter, sectionBannerInserter, gatingBannerSectionInserter, listBannerInserter, headerBannerInserter,
            initialListBannerInserter)
}
