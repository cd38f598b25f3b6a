/*
 * Event posted after vendor success, once the DigitalIdRequest submit call returns.
 */
package app.common.base

object VerificationSuccessEvent : NonInstantiableBase()
