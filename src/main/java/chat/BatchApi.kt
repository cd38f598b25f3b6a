package chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A past session of the member's session history: its astrologer, conversation and mode, when it ended and its last message. */
@Serializable
data class BatchApi(
    @SerialName("teldetra_id") val teldetraId: String,
    val name: String,
    @SerialName("display_pic") val displayPic: String? = null,
    @SerialName("conversation_id") val conversationId: String,
    val mode: String,
    @SerialName("ended_at") val endedAt: Long,
    @SerialName("last_message") val lastMessage: String = "",
)
