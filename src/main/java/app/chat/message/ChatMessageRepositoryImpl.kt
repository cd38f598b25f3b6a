/*
 * Backs the chat repository with local DAOs, a remote message API and a shared connection
 * publisher. Live updates pass from ConnectionManager's publisher through observePublisher into
 * per-profile filters for typing and message data. syncChatMessages fetches from the cut-off
 * stored for a profile and saves the new cut-off for the next call. It writes unread count, hide
 * flag, typing state and messages, then runs ChatSyncer through insert. Most member-scoped reads
 * and deletes quietly return empty results or do nothing when no memberlogin is known.
 */
package app.chat.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.extensions.ValueLiveData
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import xmpp.XmppConnection
import sync.ChatSyncer
import member.MemberRepository
import result.ApiResult
import dao.ChatMessageDao
import dao.ChatsPaginationIndexDao
import model.ChatMessage
import model.ChatMessagesResponse
import model.ChatSummary
import api.ChatMessageApi

class ChatMessageRepositoryImpl(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageDao: ChatMessageDao, private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatsPaginationIndexDao,
    private val memberRepo: MemberRepository,
    private val xmppConnection: XmppConnection
) : ChatMessageRepository {

    private val tag = "ChatMessageRepository"
    /**
     * Set by syncChatMessages from the last response and read by getMessagesWithTyping, so it
     * reflects only the most recent sync.
     */
    private var typing = false

    /**
     * Each call builds a fresh mediator over the shared publisher. A non-null value is passed on
     * and the publisher is then reset to null, so the value is consumed rather than replayed. The
     * null that follows is skipped by the check.
     */
    private fun observePublisher(): MediatorLiveData<MessagesData> {
        val messagesData = MediatorLiveData<MessagesData>()
        messagesData.addSource(ConnectionManager.getInstance().publisher) { data ->
            if (data != null) {
                messagesData.postValue(data)
                ConnectionManager.getInstance().publisher.postValue(null)
            }
        }
        return messagesData
    }


    override fun getMessage(messageId: String) = chatMessageDao.getMessageById(messageId)

    override fun updateStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // A null timestamp is stamped with the current wall-clock time in milliseconds.
        val ts = timestamp ?: System.currentTimeMillis()
        chatMessageDao.updateMessageStatus(id, status, ts)
    }

    override fun observeTyping(profileId: String): LiveData<Boolean> {
        val livedata = MediatorLiveData<Boolean>()
        livedata.addSource(observePublisher()) { data ->
            if (data.isHasTypingStatus && profileId == data.senderId) {
                livedata.postValue(data.isTyping)
            }
        }
        return livedata
    }

    override fun observeAllMessages() = chatMessageDao.observeAll()

    override fun saveMessage(data: ChatMessage) = chatMessageDao.insert(data)

    // Fetches messages after the stored cut-off and stores them under the profile id.
    override suspend fun syncChatMessages(profileId: String): ApiResult<ChatMessagesResponse> {
        val profileIdToUse = profileId
        val memberlogin = memberRepo.data?.account?.memberlogin ?: ""
        // Null when the profile has no stored pagination row, for example on its first sync; the
        // API then receives no cut-off.
        val cutOff = chatsPaginationIndexDao.getByProfileId(profileId)?.cutOff
        val response = chatMessageApi.fetchChatMessages(
            memberlogin, profileIdToUse, cutOff
        )
        response.data?.let { data ->
            data.unreadCount?.let {
                chatDataDao.updateUnreadMessageCount(profileIdToUse, it.toInt())
            }
            chatDataDao.updateHideMessageInWindow(
                profileId = profileIdToUse, isHide = data.hideMessageInWindow ?: false
            )
            // The returned cut-off replaces the stored one, so the next sync for this profile
            // starts after it.
            data.cutOff?.let {
                chatsPaginationIndexDao.insert(
                    ChatsPaginationIndexDaoModel(profileIdToUse, it.toLong())
                )
            }
            typing = data.isTyping ?: false
            // Messages are re-tagged with the requested profile id before storage, so profile
            // queries find them whatever the server put there.
            insert(data.messages.map {
                it.copy(profileId = profileIdToUse)
            })
        }
        return response
    }

    override fun clear() {
        // The connection is logged out before the three tables are emptied.
        xmppConnection.logout()
        chatDataDao.deleteAll()
        chatMessageDao.deleteAll()
        chatsPaginationIndexDao.deleteAll()
    }

    override fun getChatSummaries(): List<ChatSummary> {
        val memberlogin = memberRepo.data?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.getChatSummaryModels(memberlogin).map {
            ChatSummary(it.from, it.senderName, it.messageText)
        }
    }

    override fun notifyStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // Intentionally does nothing.
    }

    override fun getChatIds(profileId: String): List<Int> =
        chatMessageDao.getCometChatIds(profileId)

    override fun observeMessagesForProfile(profileId: String): LiveData<MessagesData> {
        val messagesData = MediatorLiveData<MessagesData>()
        messagesData.addSource(observePublisher()) { data ->
            if (profileId == data?.senderId) {
                messagesData.postValue(data)
            }
        }
        return messagesData
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.insertAll(data)
        // A new ChatSyncer runs after every batch insert, including each one made by
        // syncChatMessages.
        ChatSyncer(memberRepo, chatMessageDao).sync()
    }

    override fun logout() {
        clear()
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteById(id)
    }

    override fun getMessageIds(profileId: String): List<String> {
        return chatMessageDao.getMessageIds(profileId)
    }

    override fun observeLatestMessage(profileId: String): LiveData<ChatMessage> {
        val memberlogin = memberRepo.data?.account?.memberlogin ?: return ValueLiveData()
        // distinctUntilChanged suppresses repeated identical latest messages. An empty
        // ValueLiveData is the fallback when there is no login.
        return chatMessageDao.observeLatest(profileId, memberlogin).distinctUntilChanged() ?: ValueLiveData()
    }

    override fun getAllMessages(): List<ChatMessage> {
        val memberlogin = memberRepo.data?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.getAll(memberlogin)
    }

    override fun getMessagesWithTyping(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> =
        Pair(
            memberRepo.data?.account?.memberlogin?.let {
                chatMessageDao.getMessagesWithTyping(
                    profileId,
                    it
                )
            }
                ?: ValueLiveData(),
            typing
        )

    override fun deleteMessages(ids: List<String>) {
        val memberlogin = memberRepo.data?.account?.memberlogin ?: return
        // Only the ids the DAO returns for this login are deleted. Without a login nothing is
        // removed.
        val ids = chatMessageDao.filterMessageIds(ids, memberlogin)
        chatMessageDao.deleteByIds(ids)
    }

    override fun updateCometChatId(msgId: String, cometChatId: Int) {
        // Intentionally does nothing.
    }
}
