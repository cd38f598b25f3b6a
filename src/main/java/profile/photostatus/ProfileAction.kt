/*
 * Inputs handled by PhotoStatusViewModel: Start loads a profile, Upgrade emits an upgrade event.
 */
package profile.photostatus

sealed class ProfileAction {
	data class Upgrade(val paymentSource: String) : ProfileAction()
	data class Start(val profileId: String) : ProfileAction()
}
