package dao

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import model.ChatMessage

/** The latest unread message from one sender, as ChatMessageRepository.getChatSummaries reads it. */
data class ChatSummaryModel(val from: String, val senderName: String?, val messageText: String?)

/**
 * The stored chat messages. A conversation with a profile is every message from or to it; the
 * member's messages are those from or to the member.
 */
interface ChatMessageDao {
    fun getMessageById(id: String): ChatMessage?
    fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long)
    fun observeAll(): LiveData<List<ChatMessage>>
    /** Stores the message, replacing the stored one of its id. */
    fun insert(message: ChatMessage)
    fun insertAll(messages: List<ChatMessage>)
    /** Per sender to the member, the newest message the member has not read. */
    fun getChatSummaryModels(memberlogin: String): List<ChatSummaryModel>
    fun getCometChatIds(profileId: String): List<Int>
    fun deleteById(id: String)
    fun deleteByIds(ids: List<String>)
    fun deleteAll()
    fun getMessageIds(profileId: String): List<String>
    fun observeLatest(profileId: String, memberlogin: String): LiveData<ChatMessage>
    fun getAll(memberlogin: String): List<ChatMessage>
    /** The conversation with the profile, oldest first, kept up to date. */
    fun getMessagesWithTyping(profileId: String, memberlogin: String): LiveData<List<ChatMessage>>
    /** The ids among [ids] of messages that are the member's. */
    fun filterMessageIds(ids: List<String>, memberlogin: String): List<String>
}
