package chat

import app.ui.model.ListItem
import com.zaltedor.data.chat.models.ChatMessage

/** The rows of a chat list. */
sealed interface ChatListModels : ListItem {
    sealed interface Item : ChatListModels {
        /** A message (payload) with the line shown under it. */
        data class Message(val payload: ChatMessage, val message: String) : Item
    }
}
