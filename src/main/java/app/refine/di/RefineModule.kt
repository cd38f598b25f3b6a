/*
 * Builds the refine feature's objects by hand from their dependencies: a NetworkApi feeds
 * RefineRepository, and that repository, the pagination manager, the profile repository, the
 * blue-tick experiment and two DAOs all feed RefineUseCase. The filter side is separate: a
 * selections filter manager built with no arguments feeds RefineFilterUseCase. Each method creates
 * a new instance on every call, and the module holds no state of its own.
 */
package app.refine.di

import app.listing.UnifyingListingUseCase
import member.MemberRepository
import profile.engagement.PageRepository
import app.refine.api.NetworkApi
import app.refine.api.NetworkApiImpl
import app.refine.bluetick.BlueTickManager
import app.refine.data.PaginationManagerImpl
import app.refine.filter.RefineSelectionsFilterManager
import app.refine.filter.RefineSelectionsFilterManagerImpl
import app.refine.pagination.PaginationManager
import app.refine.profile.ProfileRepository
import app.refine.repository.RefineRepository
import app.refine.repository.RefineRepositoryImpl
import app.refine.selection.RefineFilterUseCase
import app.refine.usecase.RefineUseCase
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import core.dispatchers.CoroutineDispatchers
import gateway.ApiGateway
import javax.inject.Provider
import dao.LookupDao
import dao.MatchPoolDao

class RefineModule {

    fun provideProfileRepository(
        appCoroutineDispatchers: CoroutineDispatchers,
        profileRepository: ProfileListRepository
    ): ProfileRepository {
        // Wraps the ProfileListRepository together with the dispatchers; this wrapper, not the raw
        // list repository, is what provideRefineUseCase takes.
        return ProfileRepository(appCoroutineDispatchers, profileRepository)
    }

    fun providePaginationManager(pageRepo: PageRepository): PaginationManager {
        return PaginationManagerImpl(pageRepo)
    }

    fun provideNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway,
    ): NetworkApi {
        // SoaHeaders are passed as a lambda over the Provider, so headers are read from the
        // Provider each time the lambda is invoked rather than captured once here.
        return NetworkApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    fun provideBlueTickManager(
        appCoroutineDispatchers: CoroutineDispatchers,
        blueTickExperiment: ExperimentBucket
    ): BlueTickManager {
        // The same ExperimentBucket type is also a parameter of provideRefineUseCase; whether both
        // receive one instance depends on the caller.
        return BlueTickManager(appCoroutineDispatchers, blueTickExperiment)
    }

    fun provideRefineRepository(api: NetworkApi): RefineRepository {
        return RefineRepositoryImpl(api)
    }

    fun provideRefineSelectionsFilterManager(): RefineSelectionsFilterManager {
        return RefineSelectionsFilterManagerImpl()
    }

    fun provideRefineFilterUseCase(
        appCoroutineDispatchers: CoroutineDispatchers,
        refineSelectionsFilterManager: RefineSelectionsFilterManager
    ): RefineFilterUseCase {
        return RefineFilterUseCase(
            appCoroutineDispatchers,
            refineSelectionsFilterManager
        )
    }

    /**
     * Consumes the outputs of provideRefineRepository, providePaginationManager and
     * provideProfileRepository, so those must be resolvable before this is called.
     */
    fun provideRefineUseCase(
        appCoroutineDispatchers: CoroutineDispatchers,
        refineRepository: RefineRepository,
        memberRepository: MemberRepository,
        paginationManager: PaginationManager,
        blueTickExperiment: ExperimentBucket,
        profileRepository: ProfileRepository,
        matchPoolDao: MatchPoolDao,
        lookupDao: LookupDao,
        unifyingListingUseCase: UnifyingListingUseCase
    ): RefineUseCase {
        return RefineUseCase(
            appCoroutineDispatchers,
            refineRepository,
            memberRepository,
            paginationManager,
            blueTickExperiment,
            profileRepository,
            matchPoolDao,
            lookupDao,
            unifyingListingUseCase
        )
    }

}
