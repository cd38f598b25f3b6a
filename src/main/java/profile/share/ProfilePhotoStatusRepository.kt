/*
 * Changes a profile's photo status optimistically. The DAO row is rewritten first, then the
 * request is sent, and the old value is written back if the call fails. Server errors are
 * afterwards rewritten through ShortCodeRepository, so callers receive resolved message text.
 */
package profile.share

import app.renvania.data.ProfileDetailsStatusDao
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.data.repository.model.types.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.toLabel
import kotlinx.serialization.json.JsonObject
import metadata.MetaDataMapper
import member.MemberRepository
import com.zalvara.android.data.models.relationship.MetaKey
import app.callToAction.model.Message
import app.callToAction.model.ParamsBody
import photorequest.PhotoStatusRequest
import request.ShareProfileRequestApi
import result.ApiError
import result.ApiResult
import result.ErrorResult
import shortcode.ShortCodeRepository
import validation.ProfileIdValidator

class ProfilePhotoStatusRepository(
    private val profilePhotoStatusDao: ProfileDetailsStatusDao,
    private val memberRepository: MemberRepository,
    private val requestApi: ShareProfileRequestApi,
    private val shortCodeRepository: ShortCodeRepository,
    private val metaKeyToMetaDataMapper: MetaDataMapper,
) : PhotoStatusRepository {
    override suspend fun updatePhotoStatus(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey,
    ): ApiResult<JsonObject> {
        // This read must happen before the local write below, or the rollback would restore the
        // new status instead of the old one.
        val previousStatus = profilePhotoStatusDao.getDisplayStatus(profileId)
        profilePhotoStatusDao.updatePhotoStatus(
            photoStatus.toString(),
            photoStatus.toLabel(),
            profileId,
        )
        // The request names profileId as the receiver and uses the photo request type, with
        // isRetry false and metadata mapped from metaKey.
        val body =
            PhotoStatusRequest(
                params =
                    ParamsBody(
                        token = memberRepository.getAccessToken(),
                        isRetry = false,
                        receiverId = profileId,
                        type = RequestType.PHOTO.value,
                    ),
                meta = metaKeyToMetaDataMapper.map(metaKey),
                message = Message(),
            )
        val response = requestApi.updatePhotoStatus(memberRepository.getAccessToken(), body)
        // Only these two result types roll back the DAO. The stored status string is upper-cased
        // and turned back into a PhotoStatus to find its label.
        if (response is ErrorResult || response is ApiError) {
            profilePhotoStatusDao.updatePhotoStatus(
                previousStatus,
                PhotoStatus.valueOf(previousStatus.uppercase()).toLabel(),
                profileId,
            )
        }
        // Replaces the server message and short code with those ShortCodeRepository resolves, and
        // with no short code both become null. With no error model, a fresh ErrorModel is
        // assigned; with no appServerError, the response is left unchanged.
        if (response.state() == State.UNSUCCESSFUL) {
            val shortCode = response.appServerError()?.error?.messageShortcode
            val state = shortCode?.let { shortCodeRepository.resolveShortCode(profileId, it) }
            response.appServerError()?.error =
                response.appServerError()?.error?.copy(
                    message = state?.message(),
                    messageShortcode = state?.shortCode(),
                ) ?: ErrorModel(message = "", title = "")
        }
        return response
    }

    override suspend fun hasPendingSync(): Boolean {
        // Returns true when the current member id fails validation.
        return ProfileIdValidator.isInvalid(memberRepository.getMemberId())
    }
}
