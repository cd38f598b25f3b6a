/*
 * Singleton event posted when the vendor reports the ID as already verified.
 */
package app.common.base

object AlreadyVerifiedEvent : NonInstantiableBase()
