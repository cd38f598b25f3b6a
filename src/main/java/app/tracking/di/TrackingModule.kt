/*
 * Builds the app's tracking objects through provider functions: some return an argument under an
 * interface type, some wrap a single service, and three gather many trackers into one aggregate
 * object each. createTrackerGroup puts banner and journey creators into a List for
 * CompositeTracker. provideEngagementTracker builds most engagement trackers itself and hands them
 * as a Set, with the error callback, to TrackingDispatcher. provideTrackerSet wraps eighteen
 * injected trackers in a CompositeEventTracker. The PreferenceService from
 * provideSnowPlowScreenTracker and the SoaHeadersService from provideTrackApi match parameters of
 * provideEngagementTracker, so a caller wiring by hand must build those two first.
 */
package app.tracking.di

import android.content.Context
import app.tracking.cta.CtaActionTrackerApi
import banner.ActiveChat
import banner.BlockedMetaDataCreator
import banner.Broader
import banner.ChatBanner
import banner.CompositeTracker
import banner.AldaTixJourney
import banner.DefaultJourneyRule
import banner.IgnoredMetaDataCreator
import banner.InAppDisplayManager
import banner.Inbox
import banner.MyMatches
import banner.MyGalneRio
import banner.NearMeBanner
import banner.NewMatchesProfileBanner
import banner.NewGalneRioMetaDataCreator
import banner.NotificationListBanner
import banner.PhotoAlbumBanner
import banner.PremiumMatchesBanner
import banner.PromotedListBanner
import banner.ProfileSection
import banner.RecentChatBanner
import banner.RecentlyJoined
import banner.RecentlyJoinedBanner
import banner.RecentlyViewedMetaDataCreator
import banner.Reverse
import banner.ResurfaceNewBanner
import banner.Rv
import banner.SearchByCriteria
import banner.ZalvaraLiveCallLogMetaDataCreator
import banner.ShortlistedMembersBanner
import banner.ShortlistedProfileBanner
import banner.StackInbox
import app.analytics.callback.ErrorCallback
import app.analytics.callback.PayloadCallback
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet_tab.MeetsTabEventJourneyCreator
import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.trackers.FirebaseEventsTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MarkAsViewedTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MemberEventsTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MemberSnowplowTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.PageErrorTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileEventsTracker as ProfileEventsSnowplowTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ScreenSnowplowTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.SnowplowMemberTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.SoaSnowplowTracker
import app.renvania.data.ProfileDetailsDao
import core.dispatchers.CoroutineDispatchers
import profile.engagement.PageRepository
import entrypoint.EntryPointHolder
import tracking.events.AppLaunchTracker
import tracking.events.BannerStoppageTracker
import events.CompositeEventTracker
import tracking.events.CtaActionTracker
import tracking.events.FirebaseTracker
import tracking.events.ImageEmptyTracker
import tracking.events.ListingMonitoringTracker
import tracking.events.MetricBeatTracker
import tracking.events.DorvaNiaTapTracker
import tracking.events.NotificationClickedTracker
import tracking.events.ProfileEventsBatchTracker
import tracking.events.ProfileEventsTracker
import tracking.events.ProfileViewMBeatTracker
import tracking.events.RatingTracker
import tracking.events.RogStateSource
import tracking.events.RogVerificationSource
import javax.inject.Provider
import app.tracking2.IdProofRepository
import app.logging.Logger2
import member.MemberRepository
import gateway.ApiGateway
import partnerprefs.PartnerPrefsSuggestionTracker
import inbox.phonebook.PhonebookJourneyProvider
import session.ContextService
import trackers.FirebaseTrackerApi
import trackers.PreferenceService
import services.ContextServiceImpl
import services.PreferenceServiceImpl
import auth.session.ApiDomains
import headers.SoaHeadersService
import trackapi.TrackApiImpl
import app.tracking.EventTracker
import app.tracking.TrackingDispatcher

/**
 * The class has no fields or constructor parameters, so calls share no state and each result
 * depends only on the arguments of that call.
 */
class TrackingModule {

    /**
     * Trackers go into the list in the order written here, not the parameter order. myGalneRio
     * comes before myMatches, and default is last. A List keeps that order and any repeats, so
     * moving an entry changes the sequence CompositeTracker receives.
     */
    fun createTrackerGroup(
        bulkInterest: ResurfaceNewBanner,
        zalvaraLiveCallLogMetaDataCreator: ZalvaraLiveCallLogMetaDataCreator,
        stackInbox: StackInbox,
        myMatches: MyMatches,
        myGalneRio: MyGalneRio,
        near: NearMeBanner,

        shortlist: ShortlistedMembersBanner,
        shortlistV2: ShortlistedProfileBanner,
        profilePage: NewMatchesProfileBanner,
        profilePhoto: PhotoAlbumBanner,
        recentlyJoined: RecentlyJoined,
        renvaNia: AldaTixJourney,

        rv: Rv,
        broader: Broader, reverse: Reverse, searchByID: ProfileSection,
        premium: PremiumMatchesBanner,
        premiumV2: PromotedListBanner,
        discoveryRecentlyJoined: RecentlyJoinedBanner,
        notificationList: NotificationListBanner,
        searchByCriteria: SearchByCriteria,
        phonebook: PhonebookJourneyProvider,
        recentChat: RecentChatBanner,
        meetsTab: MeetsTabEventJourneyCreator,
        activeChat: ActiveChat,
        chat: ChatBanner,
        inbox: Inbox,
        recentlyViewedMetaDataCreator: RecentlyViewedMetaDataCreator,
        ignoredMetaDataCreator: IgnoredMetaDataCreator,
        blockedMetaDataCreator: BlockedMetaDataCreator,
        matchesPremiumCarousel: InAppDisplayManager,
        newGalneRioMetaDataCreator: NewGalneRioMetaDataCreator,
        default: DefaultJourneyRule,
    ): CompositeTracker = CompositeTracker(
        listOf(
            bulkInterest, zalvaraLiveCallLogMetaDataCreator, stackInbox,
            myGalneRio, myMatches, near,
            shortlist, shortlistV2, profilePage, profilePhoto, recentlyJoined,renvaNia,

            rv, broader, reverse,
            searchByID, premium, premiumV2,
            discoveryRecentlyJoined, notificationList, searchByCriteria,
            recentChat, activeChat, chat, inbox,
            phonebook, recentlyViewedMetaDataCreator,
            ignoredMetaDataCreator, blockedMetaDataCreator,
            matchesPremiumCarousel, meetsTab, newGalneRioMetaDataCreator,default
        )
    )

    /**
     * No wrapper is added: the use case passed in is returned as the IExitIntentTracker, so
     * holders of the interface and holders of the use case share one instance.
     */
    fun provideExitIntentTracker(exitIntentTrackingUseCase: ExitIntentTrackingUseCase): IExitIntentTracker =
        exitIntentTrackingUseCase

    /**
     * Each call creates a new ContextServiceImpl around the given Context; keeping a single
     * instance is left to the caller.
     */
    fun provideContextTracker(context: Context): ContextService {
        return ContextServiceImpl(context)
    }

    /**
     * The PreferenceService built here is the type provideEngagementTracker takes as
     * iSnowPlowScreenTracker, where ScreenSnowplowTracker wraps it.
     */
    fun provideSnowPlowScreenTracker(
        context: Context,
        iPreferenceHelper: IPreferenceHelper
    ): PreferenceService {
        return PreferenceServiceImpl(context, iPreferenceHelper)
    }

    /**
     * Nine of the twelve trackers are built here from these shared dependencies, while
     * iCtaActionTracker, crossPlatformProjectTracking and genericProjectTracking are added as
     * received. iLogger and appCoroutineDispatchers reach six of the built trackers,
     * iSnowplowTracker reaches five, and iErrorLogger goes both to PageErrorTracker and to the
     * dispatcher itself.
     */
    fun provideEngagementTracker(
        iErrorLogger: ErrorCallback,
        iLogger: Logger2,
        appCoroutineDispatchers: CoroutineDispatchers,
        iFirebaseTracker: FirebaseTrackerApi,
        pageRepo: PageRepository,
        iCtaActionTracker: CtaActionTrackerApi,
        iMemberRepository: MemberRepository,
        soaHeaders: Provider<SoaHeaders>,
        iSnowplowTracker: PayloadCallback,
        iSnowPlowScreenTracker: PreferenceService,
        crossPlatformProjectTracking: CrossPlatformProjectTracking,
        //project tracking v3
        genericProjectTracking: GenericProjectTracking,
        profileDataDao: ProfileDetailsDao,
        iEntryPointHolder: EntryPointHolder,
        iTrackApi: SoaHeadersService
    ): EventTracker {
        // ProfileEventsSnowplowTracker is the import alias for the kmm ProfileEventsTracker, which
        // keeps it apart from tracking.events.ProfileEventsTracker used in provideTrackerSet. Six
        // trackers receive { soaHeaders.get() } rather than a SoaHeaders value, so the Provider is
        // queried each time a lambda runs, not once while this function runs. setOf keeps
        // insertion order and drops any element equal to one already added.
        return TrackingDispatcher(
            items = setOf(
                ProfileEventsSnowplowTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker,
                    iLogger,
                    appCoroutineDispatchers
                ),
                FirebaseEventsTracker(iLogger, appCoroutineDispatchers, iFirebaseTracker),
                MarkAsViewedTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    iMemberRepository,
                    { soaHeaders.get() },
                    profileDataDao,
                    iEntryPointHolder,
                    iTrackApi
                ),
                PageErrorTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    pageRepo,
                    iErrorLogger,
                    iFirebaseTracker
                ),
                iCtaActionTracker,
                SnowplowMemberTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker
                ),
                MemberEventsTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker,
                    iLogger,
                    appCoroutineDispatchers
                ),
                MemberSnowplowTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker
                ),
                ScreenSnowplowTracker(iSnowPlowScreenTracker),
                SoaSnowplowTracker({ soaHeaders.get() }, iSnowplowTracker),
                crossPlatformProjectTracking,
                genericProjectTracking
            ),
            errorCallback = iErrorLogger
        )
    }

    /**
     * Binds ProjectTracking to IProjectTracking by returning the same object, with no wrapper.
     */
    fun provideProjectTracking(projectTracking: ProjectTracking): IProjectTracking {
        return projectTracking
    }

    /**
     * provideEngagementTracker takes this SoaHeadersService as iTrackApi and passes it to
     * MarkAsViewedTracker, so this must be built before that function is called.
     */
    fun provideTrackApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway
    ): SoaHeadersService {
        // TrackApiImpl receives the gateway, then a lambda that calls soaHeaders.get() each time
        // it is invoked, then the domains. The headers are therefore read on use and are not fixed
        // when this returns.
        return TrackApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    /**
     * createTrackerGroup uses a List, but these eighteen trackers go into a Set. Iteration follows
     * the order written below, and an argument equal to an earlier one would be dropped rather
     * than appear twice.
     */
    fun provideTrackerSet(
        profileEventsTracker: ProfileEventsTracker,
        profileEventsBatchTracker: ProfileEventsBatchTracker,
        firebaseTracker: FirebaseTracker,
        saoTracker: RogStateSource,
        listingMonitoringTracker: ListingMonitoringTracker,
        notificationClickedTracker: NotificationClickedTracker,
        ctaActionTracker: CtaActionTracker,
        imageEmptyTracker: ImageEmptyTracker,
        selfieVerificationTracker: SelfieVerificationTracker,
        metricBeatTracker: MetricBeatTracker,
        profileViewMBeatTracker: ProfileViewMBeatTracker,
        bannerStoppageTracker: BannerStoppageTracker,
        screenTracker: RogVerificationSource,
        appLaunchToDestinationTracker: AppLaunchTracker,
        ratingTracker: RatingTracker,
        dorvaNiaTapTracker: DorvaNiaTapTracker,
        partnerPrefsSuggestionTracker: PartnerPrefsSuggestionTracker,
        locationBasedNearMeTracker: IdProofRepository,
    ): CompositeEventTracker {
        // Nothing is constructed here; every element is an argument, so building each tracker and
        // deciding its lifetime belong to whoever supplies it.
        return CompositeEventTracker(
            setOf(
                profileEventsTracker,
                profileEventsBatchTracker,
                firebaseTracker,
                saoTracker,
                listingMonitoringTracker,
                notificationClickedTracker,
                ctaActionTracker,
                imageEmptyTracker,
                selfieVerificationTracker,
                metricBeatTracker,
                profileViewMBeatTracker,
                bannerStoppageTracker,
                screenTracker,
                appLaunchToDestinationTracker,
                ratingTracker,
                dorvaNiaTapTracker,
                partnerPrefsSuggestionTracker,
                locationBasedNearMeTracker,
            )
        )
    }
}
