/*
 * Profile state listing images for the album gamification view.
 */
package app.profile.state2

data class ShowAlbumGamificationState(
    val images: List<String>
) : ProfileState()
