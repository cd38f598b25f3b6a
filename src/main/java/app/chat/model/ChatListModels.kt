package app.chat.model

import app.ui.model.ListItem
import com.zaltedor.data.chat.models.ChatMessage

/** The rows of the list of chats. */
sealed interface ChatListModels : ListItem {
    sealed interface ChatItem : ChatListModels {
        /** The chat that follows a session: its last message under the chat's title. */
        data class PostSession(val chat: ChatMessage, val title: String) : ChatItem
    }
}
