/*
 * Adds to ProfileDetailsDao a two-field photo status write and a display-status read.
 */
package app.renvania.data

interface ProfileDetailsStatusDao : ProfileDetailsDao {
    suspend fun updatePhotoStatus(photoDetailsStatus: String, photoDetailsDisplayStatus: String, profileId: String)

    suspend fun getDisplayStatus(profileId: String): String
}
