/*
 * Event posted on a vendor verification failure or a failed Aadhaar redirect.
 */
package app.common.base

object VerificationFailedEvent : NonInstantiableBase()
