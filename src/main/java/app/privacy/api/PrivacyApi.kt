package app.privacy.api

import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import result.ApiResult

/** Sets the member's photo privacy or album privacy alone. */
interface PrivacyApi {
    suspend fun updatePhotoPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel>
    suspend fun updateAlbumPrivacy(memberId: String, value: String): ApiResult<UpdatePreferenceResponseModel>
}
