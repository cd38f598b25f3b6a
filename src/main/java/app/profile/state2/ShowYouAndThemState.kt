/*
 * Profile state carrying a gender string and a list of matching items.
 */
package app.profile.state2

data class ShowYouAndThemState(val gender: String, val matches: List<String>) : ProfileState()
