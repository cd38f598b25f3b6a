/*
 * Builds the engagement feature's object graph: each provide function takes its collaborators as
 * parameters and returns an implementation bound to an interface, keeping no state between calls.
 * Most results feed other providers here and converge on ProfileCardViewModel. Relationship status
 * flows from StatusRepository to ContactRepository to RelationshipRepository. The newer share API
 * and the meta mapper feed the photo status repository, then the photo request use case, while the
 * legacy share API backs ProfileSummaryApi. Whoever calls these must build each dependency before
 * the provider that takes it.
 */
package app.engagement.module

import app.album.AlbumPremiumisationGate
import profile.album.AlbumPremiumisationPort
import app.photoalbum.PhotoAlbumPremiumisationUseCase
import app.tallelix.ProfileCardViewModel
import app.renvania.data.ProfileDetailsDao
import app.renvania.data.ProfileDetailsStatusDao
import app.di3.TokenStore
import app.di6.AppExecutors
import app.renvania.data.EngagementDatabase as AppDatabase
import app.engagement.cta3.RelationshipStatusResolver
import app.engagement.cta3.StatusRepository
import entrypoint.EntryPointHolder
import metadata.MetaDataMapper
import app.engagement.meta.MetaKeyMapperImpl
import profileactions.ProfileActionMessages
import app.logging.Logger2
import member.MemberPreferenceEntryPort
import member.MemberRepository
import memberphoto.MemberPhotoRepository
import gateway.ApiGateway
import profiles.ProfileDao
import app.recent.RecentProfileStore
import app.renvania.data.ProfileDetailsDao as RelationshipDao
import relationship.RelationshipRepository
import relationship.RelationshipRepositoryImpl
import reportmisuse.ReportMisuseFileUploader
import shortcode.ShortCodeRepository
import app.alnelix.domain.AlneLixUseCase
import tracking.BaseTrackingData
import app.tracking.cta.CtaActionTrackerApi
import app.tracking.EventTracker
import trackers.FirebaseTrackerApi
import fileupload.FileUploadRepository
import contactaccess.ContactAccessUseCase
import photorequest.PhotoRequestUseCase as PhotoRequestType
import app.usecase.PhotoRequestUseCase2
import app.usecase.PhotoStatusUseCase
import app.usecase.PhotoStatusUseCaseImpl
import alnelix.AlneLixPolicy
import app.usecase.AlneLixTagVisibilityUseCase
import app.usecase.AlneLixTagVisibilityUseCaseImpl
import app.injection.factories.FileUploadReportMisuseUploader
import count.CountRepository
import engagement.profileoption.CtaOptionsFactory
import engagement.profileoption.OptionBasedProfileRemovalCondition
import optionrepository.ProfileOptionRepository
import engagement.profileoption.ProfileOptionUseCaseFactory
import optionrepository.ShortListIdBackPort
import app.profile.label.ProfileLabelProvider
import profile.adapters.BlueTickEligibilityPolicy
import profile.adapters.ConnectedProfileSyncer
import profile.adapters.DefaultProfileTypePolicy
import profile.adapters.PhotoAlbumPremiumPolicy
import profile.adapters.AlneLixPolicyAdapter
import profile.engagement.PageRepository
import profile.engagement.ProfileIdActions
import profile.engagement.ProfileListCountRepo
import profile.contact.ContactRepository
import profile.contact.EngagementContactRepository as ContactRepositoryImpl
import belnomex.CompressUseCase
import com.zalvara.android.data.preference.IPreferenceHelper as AccessTokenProvider
import auth.session.AccessTokenSource
import auth.session.ApiDomains
import compliments.visibility.ComplimentsFacade
import core.dispatchers.CoroutineDispatchers
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.tracking.data.trackers.CtaActionTrackerImpl
import profile.share.FeatureToggle
import profile.share.PhotoStatusRepository
import profile.share.ProfilePhotoStatusRepository
import profile.share.ProfileDetailsApi
import profile.share.ProfileEligibilityCheck
import profile.share.ProfileEligibilityChecker
import profile.share.ProfileRepositoryImpl
import profile.share.ProfileSummaryApi
import profile.share.ProfileTypeFilter
import profile.share.api.ShareProfileApi
import profile.share.api.ShareProfileApiImpl
import profile.share.api.ShareProfileLegacyApiImpl
import profile.share.ShareProfileRepositoryImpl
import request.ShareProfileRequestApi
import javax.inject.Provider

/**
 * Holds no fields and caches nothing, so each call builds a new object, except the two providers
 * that return existing objects.
 */
class EngagementModule {
    /**
     * Builds the ProfileDetailsApi type that both provideProfileDetailUseCase and
     * provideConnectedItemRepository take; its four collaborators are passed straight through in
     * constructor order.
     */
    fun provideProfileDetailRepository(
        profileDataDao: ProfileDetailsDao,
        profileRepository: ProfileListRepository,
        memberPreferenceEntryPort: MemberPreferenceEntryPort,
        iMemberRepository: MemberRepository
    ): ProfileDetailsApi {
        return ProfileRepositoryImpl(profileDataDao, profileRepository, memberPreferenceEntryPort, iMemberRepository)
    }

    /**
     * Returns the profile card view model; thirteen of its nineteen arguments are types produced
     * by other providers here, while dispatchers, label provider, member repository, tracker,
     * album gate and compliments facade come from outside the module.
     */
    fun provideProfileDetailUseCase(
        appCoroutineDispatchers: CoroutineDispatchers,
        profileDetailRepo: ProfileDetailsApi,
        profileOptionUseCaseFactory: CtaOptionsFactory,
        photoStatusUseCase: PhotoStatusUseCase,
        photoRequestUseCase: PhotoRequestUseCase2,
        profileLabelProvider: ProfileLabelProvider,
        albumGamificationBackPort: ProfileEligibilityCheck,
        shareProfileRepository: ProfileSummaryApi,
        profileCardExperimentBackPort: FeatureToggle,
        alneLixTagVisibilityUseCase: AlneLixTagVisibilityUseCase,
        profileOptionSelectionUseCaseFactory: ProfileOptionUseCaseFactory,
        memberRepository: MemberRepository,
        connectedItemRepositoryBackPort: ProfileIdActions,
        profileActionMessages: ProfileActionMessages,
        relationshipRepository: RelationshipRepository,
        photoAlbumPremiumisationUseCaseBackport: AlbumPremiumisationPort,
        iTrackerManager: EventTracker,
        albumPremiumizingLayerProvider: AlbumPremiumisationGate,
        complimentUsecase: ComplimentsFacade
    ): ProfileCardViewModel {
        // Arguments are positional, so their order must track the constructor's; moving one either
        // fails to compile or, where types are compatible, puts a dependency in the wrong slot.
        return ProfileCardViewModel(
            appCoroutineDispatchers,
            profileDetailRepo,
            profileOptionUseCaseFactory,
            photoStatusUseCase,
            photoRequestUseCase,
            profileLabelProvider,
            albumGamificationBackPort,
            shareProfileRepository,
            profileCardExperimentBackPort,
            alneLixTagVisibilityUseCase,
            profileOptionSelectionUseCaseFactory,
            memberRepository,
            connectedItemRepositoryBackPort,
            profileActionMessages,
            relationshipRepository,
            photoAlbumPremiumisationUseCaseBackport,
            iTrackerManager,
            albumPremiumizingLayerProvider,
            complimentUsecase,
        )
    }

    /**
     * Combines member data with the RelationshipRepository type built by
     * provideRelationshipRepository.
     */
    fun provideMemberRelationshipUseCase(
        memberRepository: MemberRepository,
        relationshipRepository: RelationshipRepository
    ): ContactAccessUseCase {
        return ContactAccessUseCase(memberRepository, relationshipRepository)
    }

    /**
     * Its photo status repository comes from providePhotoRequestRepository, so the request API and
     * meta mapper reach this use case through it.
     */
    fun providePhotoRequestUseCase(
        photoRequestRepository: PhotoStatusRepository,
        shortCodeRepository: ShortCodeRepository
    ): PhotoRequestUseCase2 {
        // Constructs the class imported under the alias PhotoRequestType, which has to be a
        // PhotoRequestUseCase2 to satisfy the declared return type.
        return PhotoRequestType(photoRequestRepository, shortCodeRepository)
    }

    fun providePhotoStatusUseCase(): PhotoStatusUseCase {
        return PhotoStatusUseCaseImpl()
    }

    /**
     * Passes the experiment Provider through unresolved, so BlueTickEligibilityPolicy decides when
     * to read the bucket instead of receiving one fixed at construction.
     */
    fun provideProfileCardExperimentPort(
        blueTickExperiment: Provider<ExperimentBucket>,
        iPreferenceHelper: IPreferenceHelper
    ): FeatureToggle {
        return BlueTickEligibilityPolicy(blueTickExperiment, iPreferenceHelper)
    }

    /**
     * Yields the AlbumPremiumisationPort the view model takes alongside, and separately from, the
     * AlbumPremiumisationGate.
     */
    fun provideAlbumPremiumisationPort(photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase): AlbumPremiumisationPort {
        return PhotoAlbumPremiumPolicy(photoAlbumPremiumisationUseCase)
    }

    /**
     * Second step of a two-provider chain: AlneLixUseCase is first wrapped by
     * provideAlneLixUseCasePort, and that policy is handed to this implementation.
     */
    fun provideAlneLixTagVisibilityUseCase(alneLixUseCasePort: AlneLixPolicy): AlneLixTagVisibilityUseCase {
        return AlneLixTagVisibilityUseCaseImpl(alneLixUseCasePort)
    }

    fun provideAlneLixUseCasePort(alneLixUseCase: AlneLixUseCase): AlneLixPolicy {
        // Adapts AlneLixUseCase to the AlneLixPolicy that
        // provideAlneLixTagVisibilityUseCase expects.
        return AlneLixPolicyAdapter(alneLixUseCase)
    }

    /**
     * Needs only MemberRepository to build the eligibility check that the view model receives in
     * its albumGamificationBackPort slot.
     */
    fun provideMemberRepositoryPort(memberRepository: MemberRepository): ProfileEligibilityCheck {
        return ProfileEligibilityChecker(memberRepository)
    }

    /**
     * Takes no inputs, so the default policy depends on nothing else in the graph.
     */
    fun provideProfileStatusPort(): ProfileTypeFilter {
        return DefaultProfileTypePolicy()
    }

    /**
     * The second argument is a ProfileDetailsDao seen under its RelationshipDao import alias, the
     * same DAO type provideProfileDetailRepository takes; the ContactRepository comes from
     * provideEngagementStatusRepository.
     */
    fun provideRelationshipRepository(dao: ContactRepository, relationshipDao: RelationshipDao): RelationshipRepository {
        return RelationshipRepositoryImpl(dao, relationshipDao)
    }

    /**
     * Produces the StatusRepository that provideEngagementStatusRepository needs, giving it a
     * tracker and logger next to member data.
     */
    fun provideRelationshipStatusFromString(
        memberRepository: MemberRepository,
        tracker: EventTracker,
        logger: Logger2
    ): StatusRepository {
        return RelationshipStatusResolver(memberRepository, tracker, logger)
    }

    fun provideEngagementStatusRepository(
        engagementDatabase: AppDatabase,
        relationshipStatusFromString: StatusRepository
    ): ContactRepository {
        // EngagementDatabase appears under its AppDatabase alias; the repository is given whatever
        // relationshipDao() returns at the moment this runs.
        return ContactRepositoryImpl(engagementDatabase.relationshipDao(), relationshipStatusFromString)
    }

    /**
     * Newer share-profile API; its token source is IPreferenceHelper under the AccessTokenProvider
     * alias, whereas the legacy variant below takes AccessTokenSource.
     */
    fun provideShareProfileApi(
        gateway: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider
    ): ShareProfileRequestApi {
        // Wrapping soaHeaders.get() in a lambda defers the lookup, so headers are fetched each
        // time the implementation invokes it rather than once here.
        return ShareProfileApiImpl(gateway, { soaHeaders.get() }, apiDomains, accessTokenProvider)
    }

    /**
     * Legacy variant built the same way, with the same deferred headers; its result feeds
     * provideShareProfileRepository.
     */
    fun provideShareProfileLegacyApi(
        gateway: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenSource
    ): ShareProfileApi {
        return ShareProfileLegacyApiImpl(gateway, { soaHeaders.get() }, apiDomains, accessTokenProvider)
    }

    /**
     * The ProfileSummaryApi the view model receives is backed by the legacy share API, not by
     * ShareProfileRequestApi.
     */
    fun provideShareProfileRepository(
        shareProfileApi: ShareProfileApi,
        memberRepository: MemberRepository
    ): ProfileSummaryApi {
        return ShareProfileRepositoryImpl(shareProfileApi, memberRepository)
    }

    /**
     * The details API passed in is the type from provideProfileDetailRepository; the result fills
     * the view model's connectedItemRepositoryBackPort slot.
     */
    fun provideConnectedItemRepository(
        connectedItemRepository: RecentProfileStore,
        kmmProfileDetailRepo: ProfileDetailsApi,
        executors: AppExecutors,
        profileDao: ProfileDao
    ): ProfileIdActions {
        return ConnectedProfileSyncer(connectedItemRepository, kmmProfileDetailRepo, executors, profileDao)
    }

    fun provideTrackingRepository(
        baseTrackingData: Provider<BaseTrackingData>,
        tracker: FirebaseTrackerApi,
        logger: Logger2,
        appCoroutineDispatchers: CoroutineDispatchers
    ): CtaActionTrackerApi {
        // Same deferral as the share APIs: base tracking data is read through Provider.get on
        // every invocation of the lambda.
        return CtaActionTrackerImpl(
            { baseTrackingData.get() },
            tracker,
            logger,
            appCoroutineDispatchers
        )
    }

    /**
     * Takes the newer ShareProfileRequestApi and the MetaDataMapper from
     * provideMetaKeyToMetaDataMapper, and is consumed by providePhotoRequestUseCase, so it sits in
     * the middle of that chain.
     */
    fun providePhotoRequestRepository(
        profilePhotoStatusDao: ProfileDetailsStatusDao,
        memberRepository: MemberRepository,
        requestApi: ShareProfileRequestApi,
        shortCodeRepository: ShortCodeRepository,
        metaKeyToMetaDataMapper: MetaDataMapper
    ): PhotoStatusRepository {
        return ProfilePhotoStatusRepository(profilePhotoStatusDao, memberRepository, requestApi, shortCodeRepository, metaKeyToMetaDataMapper)
    }

    fun provideProfileActionMessages(): ProfileActionMessages {
        return ProfileActionMessages()
    }

    public fun provideMetaKeyToMetaDataMapper(
        pageRepo: PageRepository,
        profileDataDao: ProfileDetailsDao,
        entryPointHolder: EntryPointHolder
    ): MetaDataMapper {
        // The EntryPointHolder here is the one provideEntryPointHolder returns, which ties the
        // mapper to the TokenStore object.
        return MetaKeyMapperImpl(pageRepo, profileDataDao, entryPointHolder)
    }

    public fun provideEntryPointHolder(): EntryPointHolder {
        // Returns the TokenStore object itself rather than constructing anything, so every caller
        // shares one instance.
        return TokenStore
    }

    /**
     * Fills the view model's profileOptionSelectionUseCaseFactory slot; the misuse uploader and
     * removal condition come from providers below, the rest from outside.
     */
    fun provideProfileOptionSelectionUseCase(
        profileOptionRepository: ProfileOptionRepository,
        shortListIDBackPort: ShortListIdBackPort,
        optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
        countRepositoryBackPort: CountRepository,
        profileRepository: ProfileListRepository,
        tracker: EventTracker,
        uploadReportMisuseFiles: ReportMisuseFileUploader,
        appCoroutineDispatchers: CoroutineDispatchers,
        profileListCountRepo: ProfileListCountRepo,
        memberPhotoRepository: MemberPhotoRepository,
        imageMakeFilePath: CompressUseCase
    ): ProfileOptionUseCaseFactory {
        // Positional, like the view model call, so the argument order must follow the factory's
        // constructor.
        return ProfileOptionUseCaseFactory(
          profileOptionRepository,
          shortListIDBackPort,
          optionBasedProfileRemovalCondition,
          countRepositoryBackPort,
          profileRepository,
          tracker,
          uploadReportMisuseFiles,
          appCoroutineDispatchers,
          profileListCountRepo,
          memberPhotoRepository,
          imageMakeFilePath,
        )
    }

    fun provideProfileOptionUseCaseFactory(): CtaOptionsFactory {
        // Returns the CtaOptionsFactory object rather than a new instance, so every consumer
        // shares it, as with provideEntryPointHolder.
        return CtaOptionsFactory
    }

    fun provideReportMisuseFileUploader(
        iPreferenceHelper: IPreferenceHelper,
        fileUploadRepository: FileUploadRepository
    ): ReportMisuseFileUploader {
        // Binds the uploader interface to the file-upload implementation, which needs preferences
        // plus the file upload repository.
        return FileUploadReportMisuseUploader(iPreferenceHelper, fileUploadRepository)
    }

    fun provideOptionBasedProfileRemovalCondition(): OptionBasedProfileRemovalCondition {
        // Needs no inputs; provideProfileOptionSelectionUseCase is the provider here that takes
        // it.
        return OptionBasedProfileRemovalCondition()
    }
}
