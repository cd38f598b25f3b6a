package unreadchat

import android.content.Context
import com.nairshaadi.android.R
import model.ChatSummary

/** What the chat push shows for the member's unread messages: the latest message of each sender. */
data class UnreadChatPushNotificationRequest(val bothPartyPay: Boolean, val summaries: List<ChatSummary>)

data class UnreadChatPushNotification(
    val title: String,
    val subtitle: String,
    val journeyId: String,
    val journeyStatus: String,
)

class UnreadChatPushNotificationData(private val context: Context) {

    /**
     * One sender: the sender's name over the message (over "sent you a message" for a member who
     * doesn't pay for her chats); several: how many wrote, over their names. Nothing unread, no push.
     */
    fun resolve(request: UnreadChatPushNotificationRequest): UnreadChatPushNotification? {
        val senders = request.summaries.distinctBy { it.memberLogin }
        if (senders.isEmpty()) return null
        val name = { summary: ChatSummary -> summary.displayName ?: summary.memberLogin }
        val (title, subtitle) = if (senders.size == 1) {
            val single = request.summaries.last()
            name(single) to (single.messageText.takeIf { request.bothPartyPay } ?: context.getString(R.string.chat_push_sent_you_a_message))
        } else {
            context.getString(R.string.chat_push_new_messages, senders.size) to senders.joinToString(", ") { name(it) }
        }
        return UnreadChatPushNotification(title, subtitle, journeyId = "unread_chat", journeyStatus = if (senders.size == 1) "single" else "multiple")
    }
}
