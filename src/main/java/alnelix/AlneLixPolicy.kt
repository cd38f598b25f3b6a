package alnelix

import profile.superconnect.SuperConnectPolicy

/**
 * The super-connect (AlneLix) policy as the call-to-action flows ask it: whether the feature is
 * on, whether a super-connect with the premium message may be offered, the counts, and using one.
 */
interface AlneLixPolicy : SuperConnectPolicy {
    /** The sender-side experiment is on; without it a connect goes straight to the API. */
    fun isAvailable(): Boolean = isSenderSideExperimentEnabled()

    fun isAlneLixEnabled(): Boolean = isSenderSideExperimentEnabled()

    /** A super-connect is left and it goes with the premium message, so the prompt may show. */
    fun canAlneLix(): Boolean = hasSuperConnects() && isPremiumMessageEnabled()

    fun alneLixCount(): Int = getConnectCount()

    fun alneLixMax(): Int = getMaxCount()

    /** One super-connect is spent. */
    fun markUsed() = decrementCount()
}
