package request

import kotlinx.serialization.json.JsonObject
import photorequest.PhotoStatusRequest
import result.ApiResult

/** The request service's photo request: asks the receiver of [body] for a photo, as the member whose token is given. */
interface ShareProfileRequestApi {
    suspend fun updatePhotoStatus(token: String?, body: PhotoStatusRequest): ApiResult<JsonObject>
}
