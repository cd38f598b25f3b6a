/*
 * Turns recommendation actions and the use case's profile-id stream into RenvaNiaState emissions
 * on viewState. Refresh restarts a single collector that rebuilds mProfileListCache on each
 * Resource and emits Loading, an empty state, ReviewPrompt plus Loaded, or NotContactedAvailable.
 * The other actions replace or edit that same cache and emit directly, so both paths share it.
 * Each collector emission also pushes the remaining-to-view count into two count repositories.
 */
package daily.recommendation

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.ui.model.ListItem
import base.mvi.BaseFlowViewModel
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import count.Count
import count.CountRepository
import count.ProfileCounts
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import galroLor.DrAddOn
import addons.DrAddonUsecase

class RenvaNiaViewModel2(
    val useCase: RenvaNiaUseCase,
    val drRepo: DRRepo,
    private var profileListCountRepo: ProfileCounts,
    val drAddonUsecase: DrAddonUsecase,
    private val countRepository: CountRepository,
) : BaseFlowViewModel<RenvaNiaState, RenvaNiaEffect>() {

    /**
     * Must be set by the collector or by LoadAllNotContacted before a Remove action or a position
     * lookup reads it, or lateinit throws.
     */
    private lateinit var mProfileListCache: List<ListItem>

    /**
     * Kept so that a repeated Refresh cancels the old collector instead of stacking another one.
     */
    private var drResponsesJob: Job? = null

    fun onAction(action: RecommendationAction) {
        viewModelScope.launch {
            when (action) {
                Refresh -> {
                    refreshAldaTixInternal()
                }

                LoadAllNotContacted -> {
                    mProfileListCache = drRepo.getAllNotContactedProfiles().map { ProfileId(it) }
                    viewState.emit(ReviewPrompt)
                    viewState.emit(Loaded(mProfileListCache, 0))
                }

                is RemoveDigitalIdVerification -> {
                    applyDrAddOnAndEmit(action.position, action.drAddOn)
                }

                is RemoveEmailIdVerification -> {
                    applyDrAddOnAndEmit(action.position, action.drAddOn)
                }

                is ReviewLastItem -> {
                    // Positions are zero-based: with total 5, only position 4 triggers the update,
                    // and any other position does nothing.
                    val isLastItem = action.position == action.total - 1
                    if (isLastItem) {
                        useCase.updateAllAsReviewed()
                        viewState.emit(NotContactedResult(hasNotContactedProfiles()))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Equal consecutive Resources from the use case's LiveData are dropped before it is converted
     * to a Flow.
     */
    fun getProfileIdsFlow(): Flow<Resource<PaginatedList<String>>> =
        useCase.getIds().distinctUntilChanged().asFlow()


    fun getPositionWithoutAddOn(index: Int) =
        drAddonUsecase.getPositionWithoutAddOn(index, mProfileListCache)

    private fun positionWithAddOn(index: Int) =
        drAddonUsecase.getPositionWithAddOn(index, mProfileListCache)

    private suspend fun hasNotContactedProfiles(): Boolean = drRepo.getNotContactedProfileCount() > 0

    private suspend fun refreshAldaTixInternal() {
        observeDrResponses()
        drRepo.refreshDrForStack()
    }

    /**
     * Shows the edited cache at the caller's position, without the ReviewPrompt that the collector
     * emits.
     */
    private suspend fun applyDrAddOnAndEmit(position: Int, drAddOn: DrAddOn) {
        mProfileListCache = drAddonUsecase.applyDrAddOn(drAddOn, mProfileListCache)
        viewState.emit(Loaded(mProfileListCache, position))
    }

    private fun observeDrResponses() {
        drResponsesJob?.cancel()
        drResponsesJob = getProfileIdsFlow().onEach {

            // The cache is overwritten on every emission, LOADING included, and null outer or
            // inner data yields an empty list.
            mProfileListCache = it.data?.data?.map { ProfileId(it) } ?: emptyList()
            // The early return means a LOADING Resource never reaches the later branches, even
            // when it carries data.
            if (it.status == Status.LOADING) {
                viewState.emit(Loading)
                updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
                return@onEach
            }
            if (mProfileListCache.isEmpty()) {
                // isNoDRViewed picks which no-recommendation state wraps the next recommendation
                // time.
                if (useCase.isNoDRViewed()) {
                    viewState.emit(NoRecommendationWithSearch(useCase.getNextRecommendationTime()))
                } else {
                    viewState.emit(NoRecommendation(useCase.getNextRecommendationTime()))
                }
                updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
                return@onEach
            }
            if (useCase.canReview()) {
                // positionWithAddOn runs after the add-on is stripped, so it maps the saved
                // position against the stripped list.
                if (drAddonUsecase.hasDrAddOn()) {
                    mProfileListCache = drAddonUsecase.removeDrAddOn(mProfileListCache)
                    viewState.emit(ReviewPrompt)
                    viewState.emit(Loaded(mProfileListCache, positionWithAddOn(useCase.getCurrentlyViewingPosition())))
                } else {
                    viewState.emit(ReviewPrompt)
                    viewState.emit(Loaded(mProfileListCache, useCase.getCurrentlyViewingPosition()))
                }
            } else {
                // When canReview is false, no list is shown, and the state only says whether
                // not-contacted profiles exist.
                val booleanValue = hasNotContactedProfiles()
                viewState.emit(NotContactedAvailable(booleanValue))

            }
            // Reached after both canReview branches; the earlier branches update the count
            // themselves before returning.
            updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
        }.launchIn(viewModelScope)
    }

    private fun updateRenvaNiaCount(count: Int) {
        // The same count goes to both repositories, and ProfileCounts gets 0 as the second Count
        // value.
        countRepository.setCount(CountType.AldaTix, count, true)
        profileListCountRepo
            .setCount(ProfileTypeConstants.daily_recommendations, Count(count, 0))
    }
}
