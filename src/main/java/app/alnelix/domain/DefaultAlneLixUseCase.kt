/*
 * Main super-connect use case: it forwards onboarding calls to the wrapped onboarding use case,
 * reads five experiment buckets through Providers (a feature counts as on when its bucket is B),
 * and keeps a MutableStateFlow of the CTA state. buildState composes that state from the sender
 * flag and limit, the configs onboarding-shown flag, the onboarding seen flag and the VIP flag.
 * refreshState republishes a rebuilt state, and both markOnBoardingShown and setRefreshing(false)
 * trigger it. Providers are read on every call, so a bucket change takes effect without a rebuild,
 * but the flow only changes when it is refreshed.
 */
package app.alnelix.domain

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.flow.StateFlow as ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Provider
import repository.SuperConnectConfigsRepository
import repository.SuperConnectCountRepository
import app.relationship.state.AlneLixCtaState as SuperConnectCtaState

class DefaultAlneLixUseCase(
    private val alneLixCountRepo: SuperConnectCountRepository,
    private val alneLixConfigsRepo: SuperConnectConfigsRepository,
    private val alneLixOnBoardingUseCase: AlneLixOnBoardingUseCase,
    private val alneLixSenderSideExperiment: Provider<ExperimentBucket>,
    private val alneLixReceiverSideExperiment: Provider<ExperimentBucket>,
    private val alneLixSenderSideMatchesListings: Provider<ExperimentBucket>,
    private val premiumMessageCustomisation: Provider<ExperimentBucket>,
    private val alneLixForVipProfiles: Provider<ExperimentBucket>,
) : AlneLixUseCase {

    /**
     * This is built once during construction, so the repositories and providers are read at that
     * point; constructor parameters are already assigned by then.
     */
    private val stateFlow = MutableStateFlow(buildState())

    private fun isReceiverSideEnabled(): Boolean {
        return (ExperimentBucket.B == alneLixReceiverSideExperiment.get())
    }

    override fun isSenderSideMatchesListingEnabled(): Boolean {
        return alneLixSenderSideMatchesListings.get() == ExperimentBucket.B
    }

    override fun getConnectCount(): Int = alneLixCountRepo.getConnectCount()

    override fun getMaxCount(): Int = alneLixCountRepo.getMaxCount()

    override fun getConnectLimit(): Int = alneLixOnBoardingUseCase.getConnectLimit()

    override fun isOnBoardingSeen(): Boolean = alneLixOnBoardingUseCase.isOnBoardingSeen()

    override suspend fun runOnBoardingFlow() {
        alneLixOnBoardingUseCase.runOnBoardingFlow()
    }

    private fun isSenderSideEnabled(): Boolean {
        return (ExperimentBucket.B == alneLixSenderSideExperiment.get())
    }

    override fun isSenderSideExperimentEnabled(): Boolean {
        return isSenderSideEnabled() && alneLixConfigsRepo.isEnabled()
    }

    /**
     * Returns true only for the call that finds the configs flag unset; every later call returns
     * false.
     */
    override fun tryMarkOnBoardingShown(): Boolean {
        val wasShown = alneLixConfigsRepo.isOnBoardingShown()
        // Only mark once
        if (!wasShown) {
            alneLixConfigsRepo.setOnBoardingShown(true)
            return true
        }
        return false
    }

    override fun hasSuperConnects(): Boolean {
        return alneLixCountRepo.getRemainingCount() > 0
    }

    override fun decrementCount() = alneLixCountRepo.decrementCount()

    override suspend fun fetchState(): ReadOnlyStateFlow<SuperConnectCtaState> = stateFlow

    override fun isPremiumMessageEnabled(): Boolean {
        return (premiumMessageCustomisation.get() == ExperimentBucket.B)
    }

    override fun isReceiverSideExperimentEnabled(): Boolean {
        return isReceiverSideEnabled() && alneLixConfigsRepo.isReceiverSideEnabled()
    }

    override fun isVipProfilesEnabled(): Boolean {
        return ExperimentBucket.B == alneLixForVipProfiles.get()
    }

    override fun refreshState() {
        // compareAndSet against the value just read drops the update if another writer changed the
        // value in between. StateFlow also emits nothing when the rebuilt state equals the current
        // one.
        stateFlow.compareAndSet(stateFlow.value, buildState())
    }

    override fun buildState(): SuperConnectCtaState {
        // The first flag is the active CTA, which needs the sender side on and the limit not
        // reached. The second is the inverse of the configs onboarding-shown flag.
        return SuperConnectCtaState(
            isSenderSideExperimentEnabled() && !alneLixOnBoardingUseCase.hasReachedLimit(),
            !alneLixConfigsRepo.isOnBoardingShown(),
            alneLixOnBoardingUseCase.isOnBoardingSeen(),
            isVipProfilesEnabled()
        )
    }

    /**
     * This lives only in memory, so it starts false again for each new instance.
     */
    private var replenishTooltipShown = false

    /**
     * Same result as getState, which defers to the onboarding use case.
     */
    override fun currentState(): AlneLixState? = getState()

    override fun shouldShowReplenishTooltip(): Boolean =
        !replenishTooltipShown && buildState().canShowReplenishTooltip

    override fun markReplenishTooltipShown() {
        replenishTooltipShown = true
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Passing true does nothing.
        if (!refreshing) refreshState()
    }

    override fun getState(): AlneLixState? {
        return alneLixOnBoardingUseCase.getState()
    }

    override fun markOnBoardingShown() {
        // Marking happens before the refresh so that buildState reads the updated flags.
        alneLixOnBoardingUseCase.markOnBoardingShown()
        // Publish the state rebuilt after marking
        refreshState()
    }

    override fun hasReachedLimit(): Boolean = alneLixOnBoardingUseCase.hasReachedLimit()

    override fun shouldShowOnBoarding(): Boolean = alneLixOnBoardingUseCase.shouldShowOnBoarding()

    override fun resetOnBoarding() = alneLixOnBoardingUseCase.resetOnBoarding()

    override fun setOnBoardingFlag(value: Boolean) {
        alneLixOnBoardingUseCase.setOnBoardingFlag(value)
    }

}
