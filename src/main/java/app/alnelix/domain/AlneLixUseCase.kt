package app.alnelix.domain

import kotlinx.coroutines.flow.StateFlow as ReadOnlyStateFlow
import app.relationship.state.AlneLixCtaState as SuperConnectCtaState

/**
 * Adds experiment checks, counts and a CTA state flow to the onboarding use case.
 */
interface AlneLixUseCase :
    AlneLixOnBoardingUseCase {

    fun isSenderSideMatchesListingEnabled(): Boolean
    fun getConnectCount(): Int
    fun getMaxCount(): Int

    fun isSenderSideExperimentEnabled(): Boolean
    /** The profile card's super-connect row shows while the sender side is on. */
    fun isEnabled(): Boolean = isSenderSideExperimentEnabled()
    fun tryMarkOnBoardingShown(): Boolean
    fun hasSuperConnects(): Boolean
    fun decrementCount()
    /**
     * The flow changes only when refreshState() publishes a rebuilt state.
     */
    suspend fun fetchState(): ReadOnlyStateFlow<SuperConnectCtaState>
    fun isPremiumMessageEnabled(): Boolean
    fun isReceiverSideExperimentEnabled(): Boolean
    fun isVipProfilesEnabled(): Boolean
    fun refreshState()
    /** An eligible member goes on after the exhausted notice: the CTA state is rebuilt from the current counts. */
    fun proceedAfterExhausted() = refreshState()
    fun buildState(): SuperConnectCtaState
    fun currentState(): AlneLixState?
    /** The replenish tooltip shows once, while the active super-connect CTA shows. */
    fun shouldShowReplenishTooltip(): Boolean
    fun markReplenishTooltipShown()
    /** false republishes the state once the onboarding CTA has shown. */
    fun setRefreshing(refreshing: Boolean)
}
