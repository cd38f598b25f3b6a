package model

import com.google.gson.annotations.SerializedName

/**
 * One page of a chat's messages from the chat API; cutOff is where the next sync continues.
 * Keys follow ChatMessageResponseModel, the same response's network model.
 */
data class ChatMessagesResponse(
    val messages: List<ChatMessage>,
    @SerializedName("unread_messages_count")
    val unreadCount: Int?,
    @SerializedName("hide_message_in_window")
    val hideMessageInWindow: Boolean?,
    @SerializedName("cut_off_criteria")
    val cutOff: Long?,
    @SerializedName("is_typing")
    val isTyping: Boolean?
)
