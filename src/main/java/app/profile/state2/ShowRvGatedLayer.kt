/*
 * Profile state asking to show the gated layer, carrying its string key-value data.
 */
package app.profile.state2

data class ShowRvGatedLayer(val data: Map<String, String>) : ProfileState()
