/*
 * Wires the compliments feature into a Dagger graph by exposing each interface through a concrete
 * implementation built from injected collaborators. Data flows from ComplimentsApi into
 * ComplimentsUseCase. The ComplimentsFacade combines that use case with the experiment, tag and
 * section usecases, local storage and the profile type filter, and GenderSheetStore then consumes
 * the facade. ComplimentLocalStorage is backed by the key-value store and is passed to both
 * visibility usecases and to the facade. None of these methods carries a scope annotation, so
 * Dagger runs a method again for every request of its type.
 */
package app.compliments.di

import app.compliments.experiment.ComplimentExperimentUsecaseImpl
import app.compliments.tracking.ComplimentsTracker
import app.compliments.tracking.SnowplowComplimentsTrackerImpl
import compliments.visibility.ComplimentExperimentUsecase
import compliments.visibility.ComplimentSectionsUsecaseImpl as ComplimentSectionVisibility
import compliments.visibility.ComplimentSectionsUsecase
import compliments.visibility.ComplimentTagUsecase
import compliments.visibility.ComplimentTagUsecaseImpl as ComplimentTagVisibility
import compliments.visibility.ComplimentsFacade
import compliments.visibility.ComplimentsFacadeImpl
import app.compliments.sync.ComplimentsUseCase
import app.compliments.sync.DefaultComplimentsUseCase
import compliment.ui.GenderSheetStore
import compliment.ui.ComplimentSectionStore
import storage.ComplimentLocalStorage
import app.storage.ComplimentLocalStorageImpl
import app.storage.KeyValueStore
import app.logging.Logger2
import app.analytics.callback.PayloadCallback
import auth.session.ApiDomains
import gateway.ApiGateway
import app.compliments.api.ComplimentsApi
import app.compliments.api.ComplimentsApiImpl
import profile.share.ProfileDetailsApi
import profile.share.ProfileTypeFilter
import tracking.BaseTrackingData
import core.dispatchers.CoroutineDispatchers
import member.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ComplimentsModule {

    /**
     * Returns the injected implementation under the interface type, so
     * ComplimentExperimentUsecaseImpl must itself be constructible by Dagger.
     */
    @Provides
    fun provideExperimentUsecase(experimentUsecase: ComplimentExperimentUsecaseImpl): ComplimentExperimentUsecase = experimentUsecase

    /**
     * Although named as an interactor, this supplies a GenderSheetStore; its arguments go in a
     * different order from the parameters, with the facade first and the dispatchers last.
     */
    @Provides
    fun provideComplimentsInteractor(
        appCoroutineDispatchers: CoroutineDispatchers,
        complimentUsecase: ComplimentsFacade,
        memberRepository: MemberRepository
    ): GenderSheetStore =
        GenderSheetStore(
            complimentUsecase,
            memberRepository,
            appCoroutineDispatchers
        )

    /**
     * ComplimentSectionVisibility is an import alias for ComplimentSectionsUsecaseImpl, and the
     * profile type filter is the last constructor argument.
     */
    @Provides
    fun provideComplimentSectionsUsecase(
        memberRepository: MemberRepository,
        experimentUsecase: ComplimentExperimentUsecase,
        complimentLocalStorage: ComplimentLocalStorage,
        jalsaLinBackPort: ProfileTypeFilter,
    ): ComplimentSectionsUsecase =
        ComplimentSectionVisibility(memberRepository, experimentUsecase, complimentLocalStorage, jalsaLinBackPort)

    /**
     * ComplimentTagVisibility is an import alias for ComplimentTagUsecaseImpl, which takes the
     * same experiment usecase and local storage types as the section usecase.
     */
    @Provides
    fun provideTagVisibilityUsecase(
        experimentUsecase: ComplimentExperimentUsecase,
        complimentLocalStorage: ComplimentLocalStorage
    ): ComplimentTagUsecase = ComplimentTagVisibility(experimentUsecase, complimentLocalStorage)

    /**
     * The lambda calls soaHeaders.get() each time it runs, so headers are fetched whenever the API
     * asks for them rather than once at construction.
     */
    @Provides
    fun provideComplimentsApi(
        networkGateWay: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains
    ): ComplimentsApi =
        ComplimentsApiImpl(networkGateWay, { soaHeaders.get() }, apiDomains)

    /**
     * Adapts the generic key-value store to the compliment-specific storage contract.
     */
    @Provides
    fun provideComplimentLocalStorage(localStorage: KeyValueStore): ComplimentLocalStorage =
        ComplimentLocalStorageImpl(localStorage)

    /**
     * Although named as a repository, this returns ComplimentsUseCase, the API-backed source that
     * the facade later receives as complimentsRepository.
     */
    @Provides
    fun provideComplimentsRepository(
        complimentsAPI: ComplimentsApi,
        memberRepository: MemberRepository,
        appCoroutineDispatchers: CoroutineDispatchers
    ): ComplimentsUseCase =
        DefaultComplimentsUseCase(complimentsAPI, memberRepository, appCoroutineDispatchers)


    /**
     * baseTrackingData is read through a lambda on each invocation, while the payload callback and
     * the logger are fixed when the tracker is built.
     */
    @Provides
    fun provideSnowplowComplimentsTracker(
        snowplowTracker: PayloadCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: Logger2,
    ): ComplimentsTracker =
        SnowplowComplimentsTrackerImpl({ baseTrackingData.get() }, snowplowTracker, logger)

    /**
     * Builds the facade from six collaborators; each usecase and storage type it takes is provided
     * by this module.
     */
    @Provides
    fun provideComplimentsUsecase(
        experimentUsecase: ComplimentExperimentUsecase,
        tagVisibilityUsecase: ComplimentTagUsecase,
        complimentLocalStorage: ComplimentLocalStorage,
        complimentsRepository: ComplimentsUseCase,
        complimentSectionsUsecase: ComplimentSectionsUsecase,
        jalsaLinBackPort: ProfileTypeFilter,
    ): ComplimentsFacade =
        ComplimentsFacadeImpl(
            experimentUsecase,
            tagVisibilityUsecase,
            complimentLocalStorage,
            complimentsRepository,
            complimentSectionsUsecase,
            jalsaLinBackPort
        )

    /**
     * Although named as an interactor, this returns a ComplimentSectionStore, and it passes the
     * dispatchers first, unlike GenderSheetStore.
     */
    @Provides
    fun provideProfileDetailInteractor(
        appCoroutineDispatchers: CoroutineDispatchers,
        profileDetailRepo: ProfileDetailsApi
    ): ComplimentSectionStore =
        ComplimentSectionStore(appCoroutineDispatchers, profileDetailRepo)

}
