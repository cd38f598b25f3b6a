package app.matches.demo

import java.util.concurrent.TimeUnit

/**
 * The matches demo is for new accounts: one activated (profileActivated, in epoch seconds) within the last
 * [newAccountDays] days and not restricted. An account with no activation time is not new.
 */
class AccountEligibilityUseCaseImpl(
    private val newAccountDays: Long = 30,
    private val now: () -> Long = System::currentTimeMillis,
) : AccountEligibilityUseCase {

    override fun isEligible(accountActivatedInSeconds: Long, accountStatus: String): Boolean {
        if (accountActivatedInSeconds <= 0 || accountStatus.equals("restricted", ignoreCase = true)) return false
        val ageSeconds = TimeUnit.MILLISECONDS.toSeconds(now()) - accountActivatedInSeconds
        return ageSeconds in 0..TimeUnit.DAYS.toSeconds(newAccountDays)
    }
}
