package com.zaltedor.data.chat

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.models.Message

/** An event of an astro session, as the server and the session's channel tag it. */
sealed interface SessionEvent {

    /** The server's tags of why a session may not start. */
    enum class EventTags(val tag: String) {
        ASTRO_CHAT_OFFLINE("TELDETRA_OFFLINE"),
        UNKNOWN("");

        companion object {
            fun fromTag(tag: String): EventTags = entries.firstOrNull { it.tag.equals(tag, ignoreCase = true) } ?: UNKNOWN
        }
    }

    /** The chat connection's state, as the session's timer shows it. */
    enum class NetworkConnectionState { UNKNOWN, CONNECTING, CONNECTED, DISCONNECTED }

    /** Where a session message stands: kept here only, sent, delivered to the other side, read. */
    enum class MessageState { NOT_SENT, SENT, DELIVERED, READ }

    /** A message of the session that the other side sent. */
    data class Received(
        val messageId: String?,
        val senderId: String,
        val receiverId: String,
        val updatedAt: Long,
        val sentAt: Long?,
        val message: Message,
        val messageState: MessageState,
        val metadata: Map<String, Any?> = emptyMap(),
    ) : SessionEvent

    /** A session action the other side sent (accepted, ended ...), with its call's session when it has one. */
    data class ActionReceived(val actionTag: ActionTag, val callSessionId: String? = null) : SessionEvent

    data class AudioModesUpdated(val audioModes: List<String>, val selectedMode: String) : SessionEvent

    data object SelfMuted : SessionEvent

    data object OtherMuted : SessionEvent
}
