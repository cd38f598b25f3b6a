package app.refine.usecase

import app.listing.UnifyingListingUseCase
import app.refine.bluetick.BlueTickManager
import app.refine.pagination.PaginationManager
import app.refine.profile.ProfileRepository
import app.refine.repository.RefineRepository
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import core.dispatchers.CoroutineDispatchers
import dao.LookupDao
import dao.MatchPoolDao
import kotlinx.coroutines.withContext
import member.MemberRepository

/**
 * A listing's refine: its search's options from the server, kept in the match pool database (the options and their
 * chosen values, [matchPoolDao]) and the lookup database (each option's choices, [lookupDao]), which answer when the
 * server can't be reached; and the choices sent back, after which the listing loads again under them.
 */
class RefineUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val refineRepository: RefineRepository,
    private val memberRepository: MemberRepository,
    private val paginationManager: PaginationManager,
    private val blueTickExperiment: ExperimentBucket,
    private val profileRepository: ProfileRepository,
    private val matchPoolDao: MatchPoolDao,
    private val lookupDao: LookupDao,
    private val unifyingListingUseCase: UnifyingListingUseCase,
) {
    private val blueTickManager = BlueTickManager(dispatchers, blueTickExperiment)

    /** The search's refine options, each with its choices (the ones taken marked selected); null when they can't be had. */
    suspend fun loadOptions(searchKey: String): List<RensaToOptionUI>? = withContext(dispatchers.io) {
        val loaded = memberRepository.memberLogin?.let { refineRepository.getOptions(it, searchKey) }
        if (loaded != null) loaded.also { keep(searchKey, it) } else kept(searchKey)
    }

    /**
     * Sends the options' selected choices as the search's refine; true when the server kept them, and then the
     * listing of [profileType] (a ProfileTypeConstants name) is marked refined and its pages dropped, so it loads again.
     */
    suspend fun applyOptions(searchKey: String, profileType: String, options: List<RensaToOptionUI>): Boolean = withContext(dispatchers.io) {
        val memberLogin = memberRepository.memberLogin ?: return@withContext false
        if (!refineRepository.saveSelections(memberLogin, searchKey, options)) return@withContext false
        keep(searchKey, options)
        ProfileTypeConstants.entries.firstOrNull { it.name == profileType }?.let { type ->
            paginationManager.setRefined(type, true)
            paginationManager.clearPagination(type)
            profileRepository.clearProfiles(type)
        }
        true
    }

    /** Whether the options keep only blue-tick verified profiles (the result's is_blue_tick_applied). */
    fun isBlueTickApplied(options: List<RensaToOptionUI>): Boolean = blueTickManager.isFilterApplied(options)

    private fun keep(searchKey: String, options: List<RensaToOptionUI>) {
        matchPoolDao.saveOptions(searchKey, options)
        options.forEach { lookupDao.saveChoices(searchKey, it.key, it.values) }
    }

    /** The options kept for the search, their choices marked as last chosen; null when none are kept. */
    private fun kept(searchKey: String): List<RensaToOptionUI>? = matchPoolDao.getOptions(searchKey).map { option ->
        val chosen = option.values.map { it.value }.toSet()
        option.copy(values = lookupDao.getChoices(searchKey, option.key).map { it.copy(selected = it.value in chosen) })
    }.ifEmpty { null }
}
