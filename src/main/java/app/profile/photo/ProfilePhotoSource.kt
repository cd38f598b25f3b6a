/*
 * Suspending lookup of a profile's photo URL by profile ID.
 */
package app.profile.photo

interface ProfilePhotoSource {

    suspend fun getProfilePhotoUrl(profileID: String): String
}
