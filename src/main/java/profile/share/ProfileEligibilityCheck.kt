/*
 * Contract for a suspending yes-or-no check on profile eligibility.
 */
package profile.share

interface ProfileEligibilityCheck {
    suspend fun isEligible(): Boolean
}
