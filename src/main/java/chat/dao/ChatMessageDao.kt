package chat.dao

import model.ChatMessage

/** The chat messages that delivery receipts go out for. */
interface ChatMessageDao {
    /** The member's received messages that no receipt went out for yet. */
    fun getMessagesForUser(memberlogin: String): List<ChatMessage>

    /** The message reached the member at deliveredAt. */
    fun updateDeliveredAt(messageId: String, deliveredAt: Long)
}
