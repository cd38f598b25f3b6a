package mappers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SessionRequestData

/** The session of a request as the server answers it. */
@Serializable
data class SessionData(
    @SerialName("conversation_id") val conversationId: String = "",
    @SerialName("started_at") val startedAt: Long = 0,
    val validity: Long = 0,
    @SerialName("request_action") val requestAction: String = "",
)

fun SessionData.toSession() = SessionRequestData(conversationId, startedAt, validity, requestAction)
