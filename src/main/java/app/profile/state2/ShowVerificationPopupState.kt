/*
 * Profile state asking to show the verification popup with its list of proofs.
 */
package app.profile.state2

data class ShowVerificationPopupState(val proofs: List<String>) : ProfileState()
