package app.chat.profile

/** The profiles the member chats with. */
interface ChatProfileRepository {
    /** Keeps the profile of a chat that a message started. */
    fun addProfile(profileId: String?)

    /** The member has read the chat: its unread messages count no more. */
    fun markAsRead(profileId: String)
}
