/*
 * Builds the profile list layer: a list store over the engagement repository, paging and banner
 * state, the search repository and API, and the matches list view model that combines them. The
 * no-argument providers make a new object on each call. Two methods hand back the
 * RenvaNiaRepository they are given under another interface. The shortlist port keeps its ids as
 * one comma-separated text in the preferences under SHORTLISTED_IDS. Feature flags for family
 * details follow experiment bucket B.
 */
package app.di4

import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.engagement.profile.ProfileListStoreImpl
import app.profile.network.ProfileApi
import app.profile.network.ProfileSearchApi
import app.profile.network.ProfileSearchRepository
import auth.session.ApiDomains
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.RenvaNiaRepository
import gateway.ApiGateway
import javax.inject.Provider
import member.MemberPreferenceEntryPort
import member.PreferenceMemberEntryPort
import metadata.MetaDataMapper
import optionrepository.ShortListIdBackPort
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository
import profile.engagement.ProfileListCountRepo

/**
 * The profile list module that the app/di4 Provide*Factory and *ComponentFactory classes call:
 * each method builds the real class its factory's type names.
 */
class RepositoryModule {

    /**
     * The store wraps whichever ProfileListRepository it is given, which
     * provideProfileListRepository resolves to the engagement repository.
     */
    fun provideProfileListStore(profileListRepository: ProfileListRepository): ProfileListStore =
        ProfileListStoreImpl(profileListRepository)

    /**
     * A fresh PagingState comes from every call; nothing in this module keeps one.
     */
    fun providePagingState(): PagingState = PagingState()

    /**
     * Like PagingState, the banner, count and page repositories are built with no arguments, and
     * each call makes a new one.
     */
    fun provideProfileListBannerRepository(): ProfileListBannerRepository = ProfileListBannerRepository()

    fun provideProfileListCountRepo(): ProfileListCountRepo = ProfileListCountRepo()

    fun createPageRepository(): PageRepository = PageRepository()

    /** The headers are read from the provider on each request, not once here. */
    fun provideProfileSearchRepository(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        apiGateway: ApiGateway,
        metaDataMapper: MetaDataMapper,
    ): ProfileSearchRepository = ProfileSearchRepository(apiGateway, { soaHeaders.get() }, apiDomains, metaDataMapper)

    /**
     * The profile API is a ProfileSearchApi over the search repository from
     * provideProfileSearchRepository.
     */
    fun provideProfileApi(profileSearchRepository: ProfileSearchRepository): ProfileApi =
        ProfileSearchApi(profileSearchRepository)

    /** The listings' repository is the engagement repository itself. */
    fun provideProfileListRepository(profileRepository: RenvaNiaRepository): ProfileListRepository = profileRepository

    /** A listing's view model (HomeSessionComponentFactory), over the listing's store, decorator and paging state. */
    fun provideMatchesListViewModel(
        dispatchers: core.dispatchers.CoroutineDispatchers, globalBroadcastBackport: broadcast.GlobalBroadcastBackport,
        profileOptionUseCaseFactory: engagement.profileoption.ProfileOptionUseCaseFactory, profileListStore: ProfileListStore,
        itemsAtDynamicPosition: app.listing.decorator.ItemsAtDynamicPosition, pagingState: PagingState,
        swipeParadigmCase: swipeparadigm.MyMatchesSwipeParadigmCase, demoUseCase: app.matches.demo.MatchesDemoManager,
        keyValueStore: app.storage.KeyValueStore, profileActionMessages: profileactions.ProfileActionMessages,
        relationshipRepository: relationship.RelationshipRepository, onBoardingEventsPort: onboarding.OnBoardingEventsPort,
        errorCallback: app.analytics.callback.ErrorCallback, eventTracker: app.tracking.EventTracker, contextService: session.ContextService,
        profileListTabStatusUseCase: tabstatus.ProfileListTabStatusUseCase,
        recentVisitorsEnhancementEnabledProvider: visitors.RecentVisitorsEnhancementEnabledProvider,
        nearMeStore: profile.engagement.NearMeStore, pageRepository: PageRepository,
    ): app.matches.ui.MatchesListViewModel = app.matches.ui.MatchesListViewModel(dispatchers, globalBroadcastBackport,
        profileOptionUseCaseFactory, profileListStore, itemsAtDynamicPosition, pagingState, swipeParadigmCase, demoUseCase, keyValueStore,
        profileActionMessages, relationshipRepository, onBoardingEventsPort, errorCallback, eventTracker, contextService, pageRepository,
        profileListTabStatusUseCase, recentVisitorsEnhancementEnabledProvider, nearMeStore)

    /** The daily recommendations' actions are the engagement repository's own. */
    fun provideConfig(profileRepository: RenvaNiaRepository): profile.engagement.RenvaNiaActions = profileRepository

    /** The member's details as the preferences keep them. */
    fun createMemberPreferenceEntryPort(preferenceHelper: IPreferenceHelper, preferenceUtil: PreferenceUtil): MemberPreferenceEntryPort =
        PreferenceMemberEntryPort(preferenceHelper)

    /** The shortlisted profile ids, one comma-separated text in the preferences. */
    fun createShortListIdBackPort(preferenceUtil: PreferenceUtil): ShortListIdBackPort = object : ShortListIdBackPort {
        // Reads the stored text, turns null into empty, splits on commas, drops empty pieces and
        // removes duplicates; "12,,34,12" gives {12, 34}, and a missing or empty value gives an
        // empty set, since splitting "" yields one empty piece that the filter removes.
        private fun ids() = preferenceUtil.getPreference(SHORTLISTED_IDS).orEmpty().split(',').filter { it.isNotEmpty() }.toSet()
        // Adds to the set read fresh each time, so adding an id already present writes the same
        // text; with "12,34" stored, adding 56 writes "12,34,56", keeping the first-seen order of
        // the set.
        override fun addShortlistedId(profileId: String) =
            preferenceUtil.setPreference(SHORTLISTED_IDS, (ids() + profileId).joinToString(","))
        // Removes from the freshly read set; with "12,34" stored, removing 12 writes "34", and
        // removing the last id writes empty text, which ids() reads back as an empty set.
        override fun removeShortlistedId(profileId: String) =
            preferenceUtil.setPreference(SHORTLISTED_IDS, (ids() - profileId).joinToString(","))
    }

    /** The new family details section is on in the experiment's bucket B. */
    fun provideFamilyDetailsNewSectionEnabledProvider(bucket: com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket) =
        engagement.FamilyDetailsNewSectionEnabledProvider { bucket == com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.B }

    /**
     * The sections provider is ProfileSectionsProviderImpl over the member data, ad banner, family
     * flag, affluence use case, family preferences and error callback given here.
     */
    fun provideProfileSectionsProvider(memberRepository: member.MemberRepository, adBanner: engagement.AdBanner,
        familyDetailsNewSectionEnabledProvider: engagement.FamilyDetailsNewSectionEnabledProvider, familyAffluenceUseCase: affluence.FamilyAffluenceUseCase,
        familyDetailsPreferences: app.family.preferences.FamilyDetailsPreferences, errorCallback: app.analytics.callback.ErrorCallback,
    ): app.profile.sections.ProfileSectionsProvider = app.profile.sections.ProfileSectionsProviderImpl(memberRepository, adBanner,
        familyDetailsNewSectionEnabledProvider, familyAffluenceUseCase, familyDetailsPreferences, errorCallback)

    /**
     * Completing the profile is handled by CompleteProfileHandler, which gets the API together
     * with the member repository and the preference-backed member port.
     */
    fun provideCompleteProfileUseCase(api: app.profile.network.CompleteYourProfileApi, memberRepository: member.MemberRepository,
        memberPreferenceRepository: MemberPreferenceEntryPort): profile.engagement.CompleteProfileUseCase =
        profile.engagement.CompleteProfileHandler(api, memberRepository, memberPreferenceRepository)

    /**
     * SHORTLISTED_IDS is the preference key under which the shortlist's comma-separated text is
     * read and written.
     */
    private companion object {
        const val SHORTLISTED_IDS = "shortlisted_profile_ids"
    }
}
