package chatdb

import com.zaltedor.data.chat.SessionEvent.MessageState
import com.zaltedor.data.chat.models.Message

/** One message of an astro session as the session's chat store keeps it. */
data class ChatMessage(
    val id: String,
    val messageId: String?,
    val conversationId: String,
    val type: String,
    val senderId: String,
    val receiverId: String,
    val category: String,
    val updatedAt: Long,
    val sentAt: Long?,
    val deliveredAt: Long?,
    val message: Message,
    val messageState: MessageState,
    val readAt: Long?,
    val isSentByMember: Boolean,
    val teldetraId: String?,
    val recordingDuration: Long,
    val memberId: String,
    val attachmentUrl: String,
)
