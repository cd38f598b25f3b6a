package chatlist

import app.ui.model.ListItem
import com.zaltedor.data.chat.models.ChatMessage

/** The rows of a session's chat list. */
sealed interface ChatListModels : ListItem {
    sealed interface Item : ChatListModels {
        /** A message with its sending time as shown. */
        data class Message(val chatMessage: ChatMessage, val timeText: String) : Item
    }
}
