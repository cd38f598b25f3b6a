package app.callToAction.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a request to another member names: the sender's token, the receiver and the request's type (RequestType.value). */
@Serializable
data class ParamsBody(
    val token: String?,
    @SerialName("is_retry") val isRetry: Boolean,
    @SerialName("receiver_id") val receiverId: String,
    val type: String,
)
