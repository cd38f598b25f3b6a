/*
 * Singleton state chosen when digital ID verification should be shown.
 */
package profile.verification

object DigitalIdVerificationState : VerificationState()
