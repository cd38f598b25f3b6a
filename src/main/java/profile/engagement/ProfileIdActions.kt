/*
 * Suspending hide and unhide operations keyed by profile id.
 */
package profile.engagement

interface ProfileIdActions {
    suspend fun hideProfile(profileId: String)
    suspend fun unhideProfile(profileId: String)
}
