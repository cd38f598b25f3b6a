package model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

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
    val localFilePath: String? = null,
    @SerializedName("message_text")
    val messageText: String? = null,
    @SerializedName("sender_name")
    val senderName: String? = null,
    /** Null until the chat reports a status for it (DELIVERED once it reached the receiver, READ once read). */
    val status: MessageStatus? = null,
    val statusTime: Long? = null,
    /** The chat code sent with a message of the member's (see ChatRequestHandlerImpl). */
    val code: String? = null,
    /** The message's id in the chat SDK (CometChat), which its receipts name; 0 when it has none. */
    @SerializedName("comet_message_id")
    val cometMessageId: Int = 0,
    /** "text", or a call's "voice_call"/"video_call" with how it went ("success_call_member" ...) and its length in seconds. */
    val type: String? = null,
    @SerializedName("meeting_status")
    val meetingStatus: String? = null,
    @SerializedName("meeting_duration")
    val meetingDuration: String? = null,
    /** The message's CometChat type ("image" for a picture, which is at fileUrl), as the chat service names it. */
    @SerializedName("comet_chat_type")
    val cometChatType: String? = null,
    @SerializedName("file_url")
    val fileUrl: String? = null,
) {
    /** Who sent it (the chat service's "from"). */
    val from: String get() = senderId
}
