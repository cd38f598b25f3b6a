/*
 * Either an error with optional title, or an upgrade carrying string parameters.
 */
package profile.photostatus

sealed class ProfileUpgradeState {

	data class ErrorState(var title: String? = null, var msg: String) : ProfileUpgradeState()

	data class ShowProfileUpgradeState(val data: Map<String, String>) :
		ProfileUpgradeState()
}
