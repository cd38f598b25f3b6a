package chatitems

import app.ui.model.ListItem
import com.zaltedor.data.chat.models.ChatMessage

/** The rows of a chat's message list. */
sealed interface ChatItems : ListItem {
    sealed interface MessageItems : ChatItems {
        /** A message with its sending time as shown. */
        data class MessageItem(val message: ChatMessage, val time: String) : MessageItems
    }
}
