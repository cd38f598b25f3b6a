/*
 * Resolves a profile ID to the small image URL of its marked profile photo.
 */
package app.profile.photo

import profiledetail.ProfileDetailRepository

class ProfilePhotoFetcher(private val repo: ProfileDetailRepository) : ProfilePhotoSource {

    override suspend fun getProfilePhotoUrl(profileID: String): String {
        val profile = repo.getProfileDetail(profileID)
        // A missing profile, photo list or marked photo yields an empty string instead of null.
        return profile
            ?.photoDetails
            ?.photos
            ?.firstOrNull { it.isProfilePhoto }
            ?.smallImage
            ?: ""
    }
}
