/*
 * Screen state that tells observers whether loading is under way.
 */
package app.profile.listing

data class LoadingState(val loading: Boolean) : ScreenState()
