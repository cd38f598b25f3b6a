/*
 * Profile state carrying an error message with an optional title.
 */
package app.profile.state2

data class ErrorState(
    val title: String?,
    val msg: String
) : ProfileState()
