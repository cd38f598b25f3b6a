package profile.superconnect

/** The member's super-connect (AlneLix) allowance and the experiments that switch it on. */
interface SuperConnectPolicy {
    fun isSenderSideMatchesListingEnabled(): Boolean
    fun getConnectCount(): Int
    fun getMaxCount(): Int
    fun isSenderSideExperimentEnabled(): Boolean
    fun tryMarkOnBoardingShown(): Boolean
    fun hasSuperConnects(): Boolean
    fun decrementCount()
    fun isPremiumMessageEnabled(): Boolean
    fun isReceiverSideExperimentEnabled(): Boolean
}
