/*
 * Contract deciding eligibility from an account's activation seconds and status.
 */
package app.matches.demo

interface AccountEligibilityUseCase {
    fun isEligible(accountActivatedInSeconds: Long, accountStatus: String): Boolean
}
