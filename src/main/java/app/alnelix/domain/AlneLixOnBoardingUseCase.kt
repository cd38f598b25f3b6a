/*
 * Contract for onboarding bookkeeping: the connect limit, the seen and shown flags, the replenish
 * state and the limit check, plus a suspending load-and-reset flow.
 */
package app.alnelix.domain

interface AlneLixOnBoardingUseCase {
    fun getConnectLimit(): Int
    fun isOnBoardingSeen(): Boolean
    suspend fun runOnBoardingFlow()
    fun getState(): AlneLixState?
    fun markOnBoardingShown()
    fun hasReachedLimit(): Boolean
    fun shouldShowOnBoarding(): Boolean
    fun resetOnBoarding()
    fun setOnBoardingFlag(value: Boolean)
}
