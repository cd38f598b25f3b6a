/*
 * Profile state asking for the two-way pay upgrade; its data map defaults to null.
 */
package app.profile.state2

data class ShowTwoWayPayUpgrade(val data: Map<String, String>? = null) : ProfileState()
