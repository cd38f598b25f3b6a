package photorequest

import app.callToAction.model.Message
import app.callToAction.model.ParamsBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of a photo request: whom it goes to, the action's tracking metadata and the (empty) personal message. */
@Serializable
data class PhotoStatusRequest(
    val params: ParamsBody,
    @SerialName("metadata") val meta: Map<String, String>,
    val message: Message,
)
