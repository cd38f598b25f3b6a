package com.zaltedor.data.chat

import chatdb.ChatMessage
import kotlinx.coroutines.flow.Flow

/** A session's chat as its screen shows it, from the session's chat store. */
class ChatRepository(private val chatDao: ChatDao) {
    fun messages(conversationId: String): Flow<List<ChatMessage>> = chatDao.observeMessages(conversationId)
}
