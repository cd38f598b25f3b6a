package photorequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.tracking2.EventJourney
import app.usecase.PhotoRequestError
import app.usecase.PhotoRequestResult
import app.usecase.PhotoRequestUseCase2
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import kotlinx.serialization.json.JsonObject
import profile.share.PhotoStatusRepository
import result.Success
import shortcode.ShortCodeRepository

/**
 * Sends a photo request: the profile's photo status becomes PHOTO_REQUEST_SENT through the photo
 * status repository (which rolls it back when the server refuses). A refusal keeps the server's
 * header, message and message short code.
 */
open class PhotoRequestUseCase(private val photoStatusRepository: PhotoStatusRepository) : PhotoRequestUseCase2 {

    /** The engagement module's form; the photo status repository reads the refusals' short codes itself. */
    constructor(photoStatusRepository: PhotoStatusRepository, shortCodeRepository: ShortCodeRepository) : this(photoStatusRepository)

    override suspend fun requestPhoto(profileId: String, eventJourney: EventJourney): PhotoRequestResult {
        val result = photoStatusRepository.updatePhotoStatus(profileId, PhotoStatus.PHOTO_REQUEST_SENT, MetaKey(eventJourney))
        if (result is Success) return PhotoRequestResult()
        val error = result.appServerError()?.error
        return PhotoRequestResult(PhotoRequestError(error?.title ?: error?.header.orEmpty(), error?.message, error?.messageShortcode))
    }

    fun sendPhotoRequest(profileId: String, eventJourney: EventJourney): LiveData<Resource<JsonObject>> = liveData {
        emit(Resource.loading(null))
        val result = photoStatusRepository.updatePhotoStatus(profileId, PhotoStatus.PHOTO_REQUEST_SENT, MetaKey(eventJourney))
        if (result is Success) {
            emit(Resource.success(result.data))
        } else {
            val error = result.appServerError()?.error
            emit(Resource.error(error?.message, null, error?.let {
                Resource.Error(0, it.message, it.messageShortcode, header = it.header ?: it.title)
            }))
        }
    }

    /** The short code of the refusal that asks the member to add a photo of their own first. */
    object Shortcodes {
        const val shortcode = "photo_request_add_photo"
    }
}
