package model

import com.google.gson.annotations.SerializedName

/**
 * One chat message as the chat API sends it and the chat cache stores it. profileId is set after
 * parsing to the chat it belongs to (see ChatMessageRepositoryImpl.syncChatMessages).
 */
data class ChatMessage(
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("from")
    val senderId: String,
    @SerializedName("to")
    val receiverId: String,
    @SerializedName("sent_time")
    val timestamp: Long?,
    val profileId: String? = null,
    val localFilePath: String? = null
)
