/*
 * Keeps onboarding bookkeeping over four repositories: counts, onboarding flags with the
 * last-shown day, the current day, and configs. getState yields a replenish state only when the
 * configs limit flag is off, the remaining count equals the daily limit, and onboarding was not
 * already marked shown today. markOnBoardingShown records the shown flag, today's day and the
 * configs seen mark, which makes getState return null for the rest of that day. No state is held
 * in the class itself.
 */
package app.alnelix.domain

import repository.SuperConnectConfigsRepository
import repository.SuperConnectCountRepository
import repository.SuperConnectDayProvider
import repository.SuperConnectOnBoardingRepository

class DefaultAlneLixOnBoardingUseCase(
    private val alneLixCountRepo: SuperConnectCountRepository,
    private val alneLixOnBoardingRepo: SuperConnectOnBoardingRepository,
    private val dayProvider: SuperConnectDayProvider,
    private val alneLixConfigsRepo: SuperConnectConfigsRepository
) : AlneLixOnBoardingUseCase {

    override fun getConnectLimit(): Int {
        return alneLixConfigsRepo.getConnectLimit()
    }

    override fun isOnBoardingSeen(): Boolean {
        return alneLixOnBoardingRepo.isSeen()
    }

    override suspend fun runOnBoardingFlow() {
        alneLixOnBoardingRepo.load()
        // The shown flag is cleared after load, so the clear is applied on top of whatever load
        // brings in.
        setOnBoardingFlag(false)
    }

    override fun getState(): AlneLixState? {
        // Example: daily limit 5, remaining 5, limit flag false, and last shown day not today give
        // AlneLixReplenish(5); after markOnBoardingShown on the same day, the day test fails and
        // the result is null.
        return if (!alneLixConfigsRepo.isLimitReached() && isCountAtLimit() && alneLixOnBoardingRepo.getLastShownDay() != dayProvider.today()) {
            AlneLixState.AlneLixReplenish(alneLixCountRepo.getDailyLimit())
        } else {
            null
        }
    }

    private fun isCountAtLimit(): Boolean {
        // True only for an exact match, such as 5 remaining of a daily limit of 5.
        return alneLixCountRepo.getRemainingCount() == alneLixCountRepo.getDailyLimit()
    }

    override fun markOnBoardingShown() {
        alneLixOnBoardingRepo.setShown(true)
        alneLixOnBoardingRepo.setLastShownDay(dayProvider.today())
        alneLixConfigsRepo.markSeen()
    }

    override fun hasReachedLimit(): Boolean {
        // This requires both a full count and the configs limit flag, whereas getState requires
        // that flag to be off, so the two never hold at once.
        return isCountAtLimit() && alneLixConfigsRepo.isLimitReached()
    }

    override fun shouldShowOnBoarding(): Boolean {
        return !alneLixOnBoardingRepo.wasShown()
    }

    override fun resetOnBoarding() {
        alneLixOnBoardingRepo.reset()
    }

    override fun setOnBoardingFlag(value: Boolean) {
        alneLixOnBoardingRepo.setShown(value)
    }
}
