/*
 * Keeps chat messages for the logged-in member in sync between a remote API, three local DAOs and
 * a live message publisher. syncChatMessages fetches a page for a profile using the stored cutoff.
 * On success it writes the unread count, the hide flag, the next cutoff and, in bucket B, the
 * upload flag to local tables, then saves the messages. Most reads are scoped to the member's
 * login and fall back to empty results when no member is loaded. Two observers filter a merged
 * publisher stream by sender, and clear and logout wipe all three tables.
 */
package chat.message.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.chat.message.ChatMessageRepository
import app.extensions.ValueLiveData
import member.MemberRepository
import result.ApiResult
import chat.message.api.ChatMessageApi
import chat.message.dao.ChatMessageDao
import chat.message.dao.ChatsPaginationIndexDao
import model.ChatMessage
import model.ChatMessagesResponse
import model.ChatSummary
import com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ChatMessageRepositoryImpl(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatsPaginationIndexDao,
    private val memberRepo: MemberRepository,
    private val chatMediaFileStorageExperiment: ExperimentBucket
) :
    ChatMessageRepository {

    private val TAG = "ChatMessageRepository"

    override suspend fun syncChatMessages(profileId: String): ApiResult<ChatMessagesResponse> {
        // Unlike the other methods, a missing login does not stop the sync; an empty string is
        // passed to the API instead.
        val memberId = memberRepo.data?.account?.memberlogin.orEmpty()
        // There is no cutoff row on the first sync for a profile, so the API receives null.
        val dao = chatsPaginationIndexDao.findByProfileId(profileId)
        val data = chatMessageApi.getChatMessages(memberId, profileId, dao?.cutOff)
        data.getOrNull()?.let {
            // The stored unread count is overwritten only when the response carries one.
            val totalUnreadCount = it.totalUnreadCount?.toInt()
            if (totalUnreadCount != null) {
                chatDataDao.updateUnreadMessageCount(profileId, totalUnreadCount)
            }
            // A missing hide flag is stored as false rather than kept from before.
            chatDataDao.updateHideMessageInWindow(profileId, it.hideMessageInWindow ?: false)
            // Storing the response's cutoff makes the next sync for this profile request from that
            // point.
            it.cutOff?.let { cutOff ->
                chatsPaginationIndexDao.insert(
                    ChatsPaginationIndexDaoModel(
                        profileId,
                        cutOff.toLong()
                    )
                )
            }

            // The upload-icon flag is written only in experiment bucket B, and other buckets leave
            // the stored value untouched.
            if (chatMediaFileStorageExperiment == ExperimentBucket.B) {
                it.canUploadMedia.let { canUploadMedia ->
                    chatDataDao.updateCanShowPhotoUploadIconValue(
                        profileId,
                        canUploadMedia ?: false
                    )
                }
            }

            // Every message in the page is stamped with the chat's display name, whoever sent it.
            // The profileId is used when there is no chat row or name.
            val profileName = chatDataDao.findOne(profileId)?.chat?.displayNameChat ?: profileId
            val chatMessages = it.chatMessages
            insert(chatMessages.map { chatMessage -> chatMessage.copy(senderName = profileName) })
        }

        // The API result is returned as is, failures included, and local tables change only when
        // it holds data.
        return data
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.insertAll(data)
    }

    override fun deleteMessages(ids: List<String>) {
        // Without a logged-in member nothing is deleted. The DAO narrows the given ids to the
        // member's own messages before the delete.
        val memberId = memberRepo.data?.account?.memberlogin ?: return
        val chatMessages = chatMessageDao.findMessageIds(ids, memberId)
        chatMessageDao.deleteByIds(chatMessages)
    }

    override fun getChatIds(profileId: String): List<Int> =
        chatMessageDao.getChatIds(profileId)

    // The given timestamp is in seconds and is stored in milliseconds
    override fun notifyStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // For example, a timestamp of 12 seconds is stored as 12000, while null stores the current
        // time, which is already in milliseconds.
        chatMessageDao.updateNotifiedStatus(id, status, timestamp?.times(1000) ?: System.currentTimeMillis())
    }

    override fun observeMessagesForProfile(profileId: String): LiveData<MessagesData> {
        // Each call builds its own merger and forwards only messages whose senderId equals
        // profileId, ignoring case.
        val result = MediatorLiveData<MessagesData>()
        val merger = mergedMessages()
        result.addSource(merger) { data: MessagesData? ->
            if (data != null && profileId.equals(
                    data.senderId,
                    true
                )
            ) result.postValue(
                data
            )
        }
        return result
    }

    override fun observeTyping(profileId: String): LiveData<Boolean> {
        val typingStatus = MediatorLiveData<Boolean>()
        val merger = mergedMessages()
        typingStatus.addSource(merger) { data: MessagesData? ->
            ZalvaraUtils.showLog(
                TAG,
                "Typing case " + profileId + " " + data?.senderId?.lowercase()
            )
            // Messages without typing status are skipped, so the LiveData keeps its last typing
            // value.
            if (data?.isHasTypingStatus == true) {
                if (profileId.equals(data.senderId, true))
                    typingStatus.postValue(data.isTyping)
            }
        }
        return typingStatus
    }

    /**
     * Each call creates a new mediator over ZalvaraChatConnectionManager.publisher, while the
     * clearing step targets messagePublisher.
     */
    private fun mergedMessages(): MediatorLiveData<MessagesData> {
        val result = MediatorLiveData<MessagesData>()
        // Forwards each published message and then clears the shared message publisher
        fun mergeInto(data: MessagesData?) {
            if (data != null) {
                result.postValue(data)
                ZalvaraChatConnectionManager.messagePublisher.postValue(null)
            }
        }

        result.addSource(
            ZalvaraChatConnectionManager.publisher
        ) { data: MessagesData? -> mergeInto(data) }
        return result
    }

    override fun getAllMessages(): List<ChatMessage> {

        // Without a logged-in member the result is an empty list and the DAO is not queried.
        val memberId = memberRepo.data?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.getAllMessages(
            memberId
        )
    }

    override fun getChatSummaries(): List<ChatSummary> {
        val memberId = memberRepo.data?.account?.memberlogin ?: return emptyList()
        val chatSummaries = chatMessageDao.getChatSummaries(
            memberId
        )
        // Only the sender, sender name and message text are carried into each ChatSummary.
        return chatSummaries.map { chatSummaryModel ->
            ChatSummary(
                chatSummaryModel.from,
                chatSummaryModel.senderName,
                chatSummaryModel.messageText
            )
        }
    }

    override fun getMessageIds(profileId: String): List<String> = chatMessageDao.getMessageIds(profileId)

    override fun getMessage(messageId: String): ChatMessage? = chatMessageDao.getMessage(messageId)

    override fun observeLatestMessage(profileId: String): LiveData<ChatMessage?> {
        val memberId = memberRepo.data?.account?.memberlogin
        // distinctUntilChanged drops repeated equal emissions. Without a member, a ValueLiveData
        // is returned instead of a DAO query.
        return if (memberId != null) Transformations.distinctUntilChanged(
            chatMessageDao.observeLatestMessage(
                profileId,
                memberId
            )
        ) else ValueLiveData<ChatMessage?>()
    }

    override fun getMessagesWithTyping(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> {
        val memberId = memberRepo.data?.account?.memberlogin
        val chatMessages =
            if (memberId != null) chatMessageDao.observeMessages(profileId, memberId) else null
        // The typing flag in the pair is always false here.
        return Pair(chatMessages ?: ValueLiveData(), false)
    }

    /**
     * Unlike notifyStatus, the timestamp is passed on without conversion, and null becomes the
     * current time in milliseconds.
     */
    override fun updateStatus(id: String, status: MessageStatus, timestamp: Long?) {
        chatMessageDao.updateStatus(
            id,
            status,
            timestamp ?: System.currentTimeMillis()
        )
    }

    override fun updateCometChatId(msgId: String, cometChatId: Int) {
        // The DAO takes its arguments in the reverse order of this method.
        chatMessageDao.updateCometChatId(cometChatId, msgId)
    }

    override fun observeAllMessages(): LiveData<List<ChatMessage>> {
        return chatMessageDao.observeAll()
    }

    /**
     * Removing the pagination rows makes the next sync for any profile start without a cutoff.
     */
    override fun clear() {
        chatDataDao.deleteAll()
        chatMessageDao.deleteAll()
        chatsPaginationIndexDao.deleteAll()
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.save(data)
    }

    /**
     * Logout performs exactly the same wipe as clear.
     */
    override fun logout() {
        clear()
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteById(id)
    }
}
