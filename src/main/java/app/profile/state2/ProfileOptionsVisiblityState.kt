/*
 * Profile state telling whether profile options are available to show.
 */
package app.profile.state2

data class ProfileOptionsVisiblityState(val available: Boolean): ProfileState()
