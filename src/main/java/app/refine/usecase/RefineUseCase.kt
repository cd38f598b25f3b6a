package app.refine.usecase

import app.listing.UnifyingListingUseCase
import app.refine.pagination.PaginationManager
import app.refine.repository.RefineRepository
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import core.dispatchers.CoroutineDispatchers
import member.MemberRepository

// SKELETON (coordinator): part 2 writes the bodies; the signatures below are what the screens call.
class RefineUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val refineRepository: RefineRepository,
    private val memberRepository: MemberRepository,
    private val paginationManager: PaginationManager,
    private val blueTickExperiment: ExperimentBucket,
    private val unifyingListingUseCase: UnifyingListingUseCase,
) {
    /** The search's refine options, each with its choices (the ones taken marked selected); null when they can't be had. */
    suspend fun loadOptions(searchKey: String): List<RensaToOptionUI>? = TODO()

    /**
     * Sends the options' selected choices as the search's refine; true when the server kept them, and then the
     * listing of [profileType] (a ProfileTypeConstants name) is marked refined and its pages dropped, so it loads again.
     */
    suspend fun applyOptions(searchKey: String, profileType: String, options: List<RensaToOptionUI>): Boolean = TODO()

    /** Whether the options keep only blue-tick verified profiles (the result's is_blue_tick_applied). */
    fun isBlueTickApplied(options: List<RensaToOptionUI>): Boolean = TODO()
}
