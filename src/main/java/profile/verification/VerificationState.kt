/*
 * Closed hierarchy of the verification states that VerificationStateResolver returns.
 */
package profile.verification

sealed class VerificationState
