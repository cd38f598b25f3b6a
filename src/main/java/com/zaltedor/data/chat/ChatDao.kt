/*
 * Keeps chat messages in memory in one StateFlow list. Every change replaces the whole list, so
 * each observer receives the new list.
 */
package com.zaltedor.data.chat

import chatdb.ChatMessage
import com.zaltedor.data.chat.SessionEvent.MessageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The astro sessions' messages, kept for the app run (the sub-app's chat tables have no schema here). */
class ChatDao {
    private val messages = MutableStateFlow<List<ChatMessage>>(emptyList())

    /**
     * Drops any message with the same id and appends the new one. For example, saving b' into [a,
     * b, c] gives [a, c, b'].
     */
    fun save(message: ChatMessage) = messages.update { all -> all.filterNot { it.id == message.id } + message }

    /**
     * Reads a snapshot of the current list; it does not follow later changes.
     */
    fun getMessagesByState(conversationId: String, state: MessageState): List<ChatMessage> =
        messages.value.filter { it.conversationId == conversationId && it.messageState == state }

    /**
     * Matches on messageId, not id, and updates every message that matches.
     */
    fun updateMessageState(state: MessageState, messageId: String) =
        messages.update { all -> all.map { if (it.messageId == messageId) it.copy(messageState = state) else it } }

    /**
     * Emits again whenever any message changes, including messages of other conversations.
     */
    fun observeMessages(conversationId: String): Flow<List<ChatMessage>> =
        messages.map { all -> all.filter { it.conversationId == conversationId } }
}
