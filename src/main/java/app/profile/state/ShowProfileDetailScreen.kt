/*
 * ScreenState variant carrying only a string-keyed map of untyped values.
 */
package app.profile.state

data class ShowProfileDetailScreen(
    val data: Map<String, Any>
) : ScreenState()
