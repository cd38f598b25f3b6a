/*
 * Declares the chat message store used by the chat screens: point lookups, live streams per
 * profile, and writes and deletes of stored messages. It also covers server sync and typing state.
 * As a LogoutListener it is also reachable through logout.
 */
package app.chat.message

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import result.ApiResult
import session.LogoutListener
import model.ChatMessage
import model.ChatMessagesResponse
import model.ChatSummary

interface ChatMessageRepository : LogoutListener {
    fun getMessage(messageId: String): ChatMessage?
    fun updateStatus(id: String, status: MessageStatus, timestamp: Long?)
    fun observeTyping(profileId: String): LiveData<Boolean>
    fun observeAllMessages(): LiveData<List<ChatMessage>>
    fun saveMessage(data: ChatMessage)
    /**
     * Suspends while fetching from the server; the result is returned whether or not it carries
     * data.
     */
    suspend fun syncChatMessages(profileId: String): ApiResult<ChatMessagesResponse>
    /**
     * Wipes the stored chat data without going through logout.
     */
    fun clear()
    fun getChatSummaries(): List<ChatSummary>
    fun notifyStatus(id: String, status: MessageStatus, timestamp: Long?)
    fun getChatIds(profileId: String): List<Int>
    fun observeMessagesForProfile(profileId: String): LiveData<MessagesData>
    fun insert(data: List<ChatMessage>)
    fun deleteMessage(id: String)
    fun getMessageIds(profileId: String): List<String>
    fun observeLatestMessage(profileId: String): LiveData<ChatMessage>
    fun getAllMessages(): List<ChatMessage>
    /**
     * The Boolean is a plain value read at call time, unlike the live message list beside it.
     */
    fun getMessagesWithTyping(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean>
    fun deleteMessages(ids: List<String>)
    fun updateCometChatId(msgId: String, cometChatId: Int)
}
