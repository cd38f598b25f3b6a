/*
 * Implements AlneLixPolicy by forwarding every call unchanged to the injected AlneLixUseCase, so
 * counts, limits, experiment flags and the onboarding marker all come from that use case. The
 * adapter holds no state of its own, and its results follow the use case from call to call.
 */
package profile.adapters

import app.alnelix.domain.AlneLixUseCase
import alnelix.AlneLixPolicy
import profile.superconnect.SuperConnectPolicy

/**
 * Adapter wrapping [AlneLixUseCase] to provide [SuperConnectPolicy].
 */
class AlneLixPolicyAdapter(private val alneLixUseCase: AlneLixUseCase) :
    AlneLixPolicy {

    override fun isSenderSideMatchesListingEnabled(): Boolean {
        return alneLixUseCase.isSenderSideMatchesListingEnabled()
    }

    override fun getConnectCount(): Int {
        return alneLixUseCase.getConnectCount()
    }

    override fun getMaxCount(): Int {
        return alneLixUseCase.getMaxCount()
    }

    override fun isSenderSideExperimentEnabled(): Boolean {
        return alneLixUseCase.isSenderSideExperimentEnabled()
    }

    /**
     * Returns the use case's Boolean as is; this adapter adds no guard against repeated marking.
     */
    override fun tryMarkOnBoardingShown(): Boolean {
        return alneLixUseCase.tryMarkOnBoardingShown()
    }

    override fun hasSuperConnects(): Boolean {
        return alneLixUseCase.hasSuperConnects()
    }

    /**
     * The count change happens only inside the use case and is seen by later getConnectCount and
     * hasSuperConnects calls.
     */
    override fun decrementCount() {
        alneLixUseCase.decrementCount()
    }

    override fun isPremiumMessageEnabled(): Boolean {
        return alneLixUseCase.isPremiumMessageEnabled()
    }

    override fun isReceiverSideExperimentEnabled(): Boolean {
        return alneLixUseCase.isReceiverSideExperimentEnabled()
    }
}
