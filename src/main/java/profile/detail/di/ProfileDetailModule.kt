/*
 * Tells Dagger how to satisfy the profile-detail types. Most methods take a concrete class as a
 * parameter and return it as an interface, so Dagger builds the class through its own binding and
 * hands it out under the interface key. A few methods construct objects directly, such as the
 * relationship repository, the request body preparer, the tracker and fresh event holders. None of
 * the methods carries a scope annotation, so Dagger calls a method again for each injection that
 * needs its result.
 */
package profile.detail.di

import androidx.lifecycle.MutableLiveData
import profiles.ProfileDao
import relationship.RelationshipDao
import app.di6.AppExecutors
import draftlayer.Free2FreeViewModel
import app.free2free.IFree2FreeDraftViewModel
import app.calrono.ICalroNoUseCase
import calrono.CalroNoUseCase
import app.profile.state2.PremiumUpgradeViewModel
import app.profile.state2.ProfileCardContract
import app.profile.api.ProfileDetailApi
import app.profile.api.ProfileDetailApiService
import app.profile.listing.GatingBannerFilter
import app.profile.listing.TypeListFilter
import app.profile.pager.IProfilePagerLogic
import app.usecase.PhotoRequestUseCase2 as IPhotoRequestUseCase
import app.profile.request.MatchRepository
import app.profile.request.MatchRepositoryImpl
import profile.engagement.PageRepository
import app.profilelist.ProfileListRepositoryImpl
import app.connect.ConnectDraftManager
import app.connect.DraftConnectStrategy
import app.relationship.RelationshipRepository
import app.relationship.RelationshipRepository2
import app.relationship.state.ConnectDataSource
import app.relationship.state.ConnectQueueManager
import app.relationship.state.CountdownTimerController
import app.relationship.state.Scheduler
import ctaports.AlneLixCountRepository
import liveevent.ConnectionTypes as SingleLiveEvent
import app.viewcontact.ViewContactRepository
import app.viewcontact.data.ViewContactRepositoryImpl
import app.chat.sendcode.ChatCodeSender
import astro.AstroLauncher
import astro.layer.AstroLayer
import astro.tracking.AstroTracker
import astro.tracking.AstroTracking
import photorequest.PhotoRequestUseCase
import com.zalvara.android.data.models.ProfileDetailLogic
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.DateProvider
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import app.request.MemberRequestApi as RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityDataSource
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityGateway
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityInteractor
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.profile.option.ProfileOptionApiService
import com.zalvara.android.repo.profile.option.ProfileOptionDataSource
import com.zalvara.android.repo.profile.option.ProfileOptionRepository
import com.zalvara.android.tracking.AppTracker
import com.zalvara.android.tracking.AppTrackerImpl
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import core.dispatchers.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.Pair
import profile.contact.ContactRepository
import profile.detail.domain.IProfileDetailLogic
import profiledetail.ProfileDetailRepository
import profile.share.ShareProfileTracker
import profile.share.ShareProfileTracking
import tracking.ProfileTracker
import profile.tracking.ProfileTrackerImpl
import app.tracking.EventTracker

/**
 * The module is a class with a no-argument constructor, so Dagger can create the instance that its
 * non-static provide methods need.
 */
@Module
class ProfileDetailModule {

    /**
     * This binding pattern only compiles into the graph if Dagger can itself obtain the parameter
     * type, for example through an injectable constructor or another binding.
     */
    @Provides
    fun provideProfileDetailLogic(logic: ProfileDetailLogic): IProfileDetailLogic = logic

    @Provides
    fun providePagerLogic(logic: ProfilePagerLogic): IProfilePagerLogic = logic

    /**
     * ProfileListRepositoryImpl is also exposed as ProfileListView further down. Whether both keys
     * share one instance depends on how that class is scoped, not on these methods.
     */
    @Provides
    fun provideProfileRepo(logic: ProfileListRepositoryImpl): ProfileDetailRepository = logic

    @Provides
    fun provideProfileOptionRepo(api: ProfileOptionApiService): ProfileOptionDataSource = api

    @Provides
    fun provideProfileOptionUseCase(logic: ProfileOptionsUseCase): IProfileOption.UseCase = logic

    /**
     * Dagger matches these parameters by type, so their order here is free. The constructor call
     * must follow RelationshipRepository2's own order, which differs from this list: the chat
     * sender comes before the error labels, and the page repository comes before the profile DAO.
     */
    @Provides
    fun provideRelationshipRepo(
        api: RequestAPI,
        dao: RelationshipDao,
        appExecutor: AppExecutors,
        preferenceHelper: AppPreferenceHelper,
        requestBodyPreparer: RequestBodyPreparer,
        messageProvider: PremiumMessagePreferenceWriter,
        errorLabelRepo: ErrorLabelRepo,
        profileDao: ProfileDao,
        pageRepository: PageRepository,
        tracker: EventTracker,
        sendChatCodePacket: ChatCodeSender,
        alneLixCountRepository: AlneLixCountRepository,
        kmmCtaDataDao:ContactRepository,
        appCoroutineDispatchers: CoroutineDispatchers
    ): RelationshipRepository2 = RelationshipRepository2(
        api,
        dao,
        appExecutor,
        preferenceHelper,
        requestBodyPreparer,
        messageProvider,
        sendChatCodePacket,
        errorLabelRepo,
        pageRepository,
        profileDao,
        tracker,
        alneLixCountRepository,
        kmmCtaDataDao,
            appCoroutineDispatchers
    )


    /**
     * The preparer is built by hand from the preference helper.
     */
    @Provides
    fun provideRequestBodyPreparer(
        preferenceHelper: AppPreferenceHelper
    ): RequestBodyPreparer = RequestBodyPreparer(preferenceHelper)

    @Provides
    fun provideBannerHelper(logic: GatingBannerFilter): TypeListFilter = logic

    @Provides
    fun provideConnectQueue(logic: ConnectQueueManager): ConnectDataSource = logic

    @Provides
    fun providePremiumMessageProvider(logic: PremiumMessageProvider): IPremiumMessageProvider = logic

    @Provides
    fun provideTrackProfileId(logic: ProfileTrackerImpl): ProfileTracker = logic

    @Provides
    fun provideShareProfileTracking(logic: ShareProfileTracking): ShareProfileTracker = logic

    @Provides
    fun provideViewContactRepo(api: ViewContactRepositoryImpl): ViewContactRepository = api

    /**
     * Any consumer asking for a Scheduler gets the CountdownTimerController.
     */
    @Provides
    fun provideTimerCallbackProvider(timerProvider: CountdownTimerController): Scheduler = timerProvider

    @Provides
    fun provideAstroCompatibilityApi(api: AstroCompatibilityRepository): AstroCompatibilityDataSource = api

    @Provides
    fun provideAstroCompatibilityRepo(repo: AstroCompatibilityInteractor): AstroCompatibilityGateway = repo

    @Provides
    fun provideAstroTracking(tracker: AstroTracking): AstroTracker =
        tracker

    @Provides
    fun provideAstroLayer(repo: AstroLayer): AstroLauncher =
        repo

    @Provides
    fun provideDateProvider(repo: DateProvider): IDateProvider =
        repo

    @Provides
    fun provideFree2FreeDraftViewModel(repo: Free2FreeViewModel): IFree2FreeDraftViewModel =
        repo

    @Provides
    fun providePremiumConnectLogic(logic: ConnectDraftManager): DraftConnectStrategy = logic

    /**
     * Satisfying the parameter makes Dagger call provideRelationshipRepo above, so each
     * RelationshipRepository request builds a new RelationshipRepository2 with all its
     * dependencies.
     */
    @Provides
    fun provideRelationshipActionRepo(logic: RelationshipRepository2): RelationshipRepository = logic

    @Provides
    fun provideCalroNoUseCase(logic: CalroNoUseCase): ICalroNoUseCase = logic

   /**
    * This is the second interface key backed by ProfileListRepositoryImpl, next to
    * ProfileDetailRepository.
    */
   @Provides
   fun provideEngagementRepo(repository: ProfileListRepositoryImpl):ProfileListView = repository

    @Provides
    fun provideViewModel(logic: PremiumUpgradeViewModel): ProfileCardContract = logic

    /**
     * Each injection site gets its own new event object. The Boolean and the Pair<Boolean, Int>
     * versions are separate keys because Dagger keys include the type arguments.
     */
    @Provides
    fun provideBooleanEvent(): SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * The type argument comes from the declared return type, so it is a different key from the
     * Boolean event above.
     */
    @Provides
    fun providePairEvent(): SingleLiveEvent<Pair<Boolean, Int>> = SingleLiveEvent()

    /**
     * Provides an object which contains a Boolean state.
     * Might be used for any purpose.
     */
    @Provides
    fun provideBooleanLiveData() = MutableLiveData<Boolean>()

    /**
     * The Named qualifier keeps this MutableLiveData<Boolean> apart from the unqualified one
     * above. Without it the two methods would provide the same key and the graph would not build.
     * Consumers must carry the same qualifier to receive this one.
     */
    @Provides
    @Named("booleanFlag")
    fun provideBooleanFlag() = MutableLiveData<Boolean>()

    /**
     * The tracker is built explicitly from preferences plus a batch tracker and a realtime
     * tracker. Each AppTracker request makes a new AppTrackerImpl.
     */
    @Provides
    fun provideTracker(preferenceHelper: AppPreferenceHelper,snowPlowBatchTracker: SnowPlowBatchTracker,snowPlowRealtimeTracker: SnowPlowRealtimeTracker): AppTracker = AppTrackerImpl(
        preferenceHelper,snowPlowBatchTracker,snowPlowRealtimeTracker
    )

    @Provides
    fun provideProfileOptionRepository(repo: ProfileOptionRepository): IProfileOption.Repo = repo

    @Provides
    fun provideMatchRepo(repository: MatchRepositoryImpl): MatchRepository = repository

    /**
     * Here PhotoRequestUseCase2 is known through its import alias IPhotoRequestUseCase, and the
     * implementation comes from the photorequest package.
     */
    @Provides
    fun providePhotoRequestUseCase(photoRequestUseCase: PhotoRequestUseCase): IPhotoRequestUseCase = photoRequestUseCase

    /**
     * Any consumer asking for ProfileDetailApi receives the ProfileDetailApiService instance.
     */
    @Provides
    fun provideOfferApi(offersApi: ProfileDetailApiService): ProfileDetailApi = offersApi

    companion object
}
