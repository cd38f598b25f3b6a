package recentchat

/** A message for the member about the recent chats (a listing error, or that they are updating). */
data class UiMessageEvent(val message: String?) : RecentChatEvent()
