/*
 * Declares the suspend operations for reading and changing a member's photo and album privacy:
 * updates return an ApiResult, and reads return plain strings.
 */
package app.privacy.repository

import app.privacy.model.PrivacyUpdateResult
import result.ApiResult
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel

interface PrivacyRepository {
    suspend fun updatePrivacy(photoSelection: String, albumSelection: String): ApiResult<PrivacyUpdateResult>
    suspend fun updateAlbumPrivacy(privacySelection: String): ApiResult<UpdatePreferenceResponseModel>
    suspend fun getPhotoPrivacy(): String
    suspend fun updatePhotoPrivacy(value: String): ApiResult<UpdatePreferenceResponseModel>
    suspend fun getAlbumPrivacy(): String
    /**
     * This is separate from getPhotoPrivacy because the implementation skips the cache and always
     * asks the server.
     */
    suspend fun fetchPhotoPrivacy(): String
}
