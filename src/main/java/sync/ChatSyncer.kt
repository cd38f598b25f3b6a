package sync

import dao.ChatMessageDao
import member.MemberRepository

/**
 * Puts the member's stored messages that name no chat into the chat they belong to: the profile on
 * the other side of the message. Runs after every insert.
 */
class ChatSyncer(
    private val memberRepo: MemberRepository,
    private val chatMessageDao: ChatMessageDao
) {
    fun sync() {
        val memberlogin = memberRepo.data?.account?.memberlogin ?: return
        val unassigned = chatMessageDao.getAll(memberlogin).filter { it.profileId == null }
        if (unassigned.isEmpty()) return
        chatMessageDao.insertAll(unassigned.map {
            it.copy(profileId = if (it.senderId == memberlogin) it.receiverId else it.senderId)
        })
    }
}
