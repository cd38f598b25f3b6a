/*
 * Singleton state chosen when email verification should be shown.
 */
package profile.verification

object EmailVerificationState : VerificationState()
