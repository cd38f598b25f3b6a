/*
 * Update state pairing the previous and new values of one profile.
 */
package app.profile.state2

data class UpdateProfileToUIState<T>(
    val oldProfile: T,
    val profile: T
) : SealedStateBase()
