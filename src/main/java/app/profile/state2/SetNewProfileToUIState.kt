/*
 * Update state carrying a profile that replaces a different or absent one.
 */
package app.profile.state2

data class SetNewProfileToUIState<T>(
    val profile: T
) : SealedStateBase()
