package app.renvania.data

import app.engagement.cache.PhotoDetailsQueries
import app.engagement.cache.ProfileDataQueries

/**
 * Data Access Object for profile-related data.
 *
 * This class adds reading and updating the photo status of a profile
 * on top of [ProfileDao2].
 */
class PhotoStatusProfileDao(
    profileDaoModelQueries: ProfileDataQueries,
    profilePhotoStatusQueries: PhotoDetailsQueries
) : ProfileDao2(profileDaoModelQueries), ProfileDetailsStatusDao {
    private val photoStatusQueries: PhotoDetailsQueries = profilePhotoStatusQueries
    override suspend fun updatePhotoStatus(
        photoDetailsStatus: String,
        photoDetailsDisplayStatus: String,
        profileId: String
    ) {
        // Only the row whose id equals profileId changes; an unknown id updates nothing.
        photoStatusQueries.updatePhotoDetails(
            photo_details_status = photoDetailsStatus,
            photo_details_display_status = photoDetailsDisplayStatus,
            id = profileId
        )
    }

    override suspend fun getDisplayStatus(profileId: String): String {
        // executeAsOne throws when no row matches, so a missing profile raises an exception; null
        // means only a null column value.
        return photoStatusQueries.getPhotoStatus(profileId).executeAsOne()
    }
}
