/*
 * Keeps chat messages in a LinkedHashMap keyed by message id and answers both chat DAO interfaces
 * from it. Every write goes through change, which runs the edit and posts a snapshot of all
 * messages while holding one lock. Reads take a snapshot through list and filter it. The observed
 * queries are derived from the all LiveData, so they update on each posted snapshot.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import model.ChatMessage

/**
 * The chat messages of this run (the chat tables wait for the app's database). Every change
 * posts the whole list to the observers.
 */
class InMemoryChatMessageDao : ChatMessageDao, chat.dao.ChatMessageDao {

    /**
     * Keyed by messageId, so inserting an id again replaces its message but keeps the position of
     * its first insertion.
     */
    private val messages = LinkedHashMap<String, ChatMessage>()
    private val all = MutableLiveData<List<ChatMessage>>(emptyList())

    /**
     * postValue delivers on the main thread later, so several changes posted before that reach
     * observers as only the last snapshot.
     */
    private fun <T> change(block: MutableMap<String, ChatMessage>.() -> T): T = synchronized(messages) {
        messages.block().also { all.postValue(messages.values.toList()) }
    }

    private fun list() = synchronized(messages) { messages.values.toList() }

    private fun ChatMessage.with(profileId: String) = senderId == profileId || receiverId == profileId

    /**
     * A message belongs to the conversation when it involves both ids; null timestamps sort as 0,
     * so those messages come first.
     */
    private fun conversation(list: List<ChatMessage>?, profileId: String, memberlogin: String) =
        list.orEmpty().filter { it.with(profileId) && it.with(memberlogin) }.sortedBy { it.timestamp ?: 0 }

    override fun getMessageById(id: String) = synchronized(messages) { messages[id] }

    /**
     * An unknown id changes nothing but still posts the list.
     */
    override fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long) = change {
        get(id)?.let { put(id, it.copy(status = status, statusTime = timestamp)) }
        Unit
    }

    override fun observeAll(): LiveData<List<ChatMessage>> = all

    override fun insert(message: ChatMessage) = change { put(message.messageId, message); Unit }

    override fun insertAll(messages: List<ChatMessage>) = change { messages.forEach { put(it.messageId, it) } }

    /**
     * A null status counts as unread. Within each sender's group the greatest timestamp wins, with
     * null counted as 0.
     */
    override fun getChatSummaryModels(memberlogin: String) = list()
        .filter { it.receiverId == memberlogin && it.status != MessageStatus.READ }
        .groupBy { it.senderId }
        .map { (from, received) -> received.maxBy { it.timestamp ?: 0 }.let { ChatSummaryModel(from, it.senderName, it.messageText) } }

    /** The chat SDK's ids of the profile's messages that the member has not read. */
    override fun getCometChatIds(profileId: String): List<Int> =
        list().filter { it.senderId == profileId && it.status != MessageStatus.READ && it.cometMessageId != 0 }.map { it.cometMessageId }

    /**
     * Only messages to the member that have no status yet.
     */
    override fun getMessagesForUser(memberlogin: String) = list().filter { it.receiverId == memberlogin && it.status == null }

    override fun updateDeliveredAt(messageId: String, deliveredAt: Long) = updateMessageStatus(messageId, MessageStatus.DELIVERED, deliveredAt)

    override fun deleteById(id: String) = change { remove(id); Unit }

    override fun deleteByIds(ids: List<String>) = change { ids.forEach { remove(it) } }

    override fun deleteAll() = change { clear() }

    override fun getMessageIds(profileId: String) = list().filter { it.with(profileId) }.map { it.messageId }

    /**
     * Emits null while the conversation has no message; the cast changes only the declared type.
     */
    override fun observeLatest(profileId: String, memberlogin: String): LiveData<ChatMessage> =
        all.map { conversation(it, profileId, memberlogin).lastOrNull() }.let {
            @Suppress("UNCHECKED_CAST")
            it as LiveData<ChatMessage>
        }

    override fun getAll(memberlogin: String) = list().filter { it.with(memberlogin) }

    override fun getMessagesWithTyping(profileId: String, memberlogin: String): LiveData<List<ChatMessage>> =
        all.map { conversation(it, profileId, memberlogin) }

    /**
     * Ids of messages that are not stored are dropped.
     */
    override fun filterMessageIds(ids: List<String>, memberlogin: String) =
        ids.filter { getMessageById(it)?.with(memberlogin) == true }
}
