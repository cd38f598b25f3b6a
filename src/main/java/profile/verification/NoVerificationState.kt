/*
 * Singleton state meaning no verification step should be shown.
 */
package profile.verification

object NoVerificationState : VerificationState()
