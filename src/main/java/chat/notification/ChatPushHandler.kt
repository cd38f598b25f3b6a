package chat.notification

import android.content.Context
import app.chat.request.ChatRequestProcessor
import app.chat.request.RequestDTO
import chat.receipts.DeliveryReceiptSender
import handlers.NotificationHandlerPool
import model.ChatMessage

/**
 * A chat push (type "chat": a new message of the chat service, from the profile "memberlogin", as FCM keeps
 * "from" to itself): the message is kept with its chat, its delivery receipt goes out, and the notification
 * of the member's unread chats shows.
 */
class ChatPushHandler(
    private val chatRequestProcessor: ChatRequestProcessor,
    private val deliveryReceiptSender: DeliveryReceiptSender,
    private val notificationFactory: PushNotificationFactory,
    private val pool: NotificationHandlerPool,
) {
    fun handle(context: Context, data: Map<String, String>) {
        val from = data["memberlogin"] ?: return
        chatRequestProcessor.process(RequestDTO(ChatMessage(
            messageId = data["message_id"] ?: return,
            senderId = from,
            receiverId = data["to"].orEmpty(),
            timestamp = data["sent_time"]?.toLongOrNull(),
            profileId = from,
            messageText = data["message_text"],
            senderName = data["sender_name"],
            cometMessageId = data["comet_message_id"]?.toIntOrNull() ?: 0,
        )))
        deliveryReceiptSender.sendPendingReceipts()
        notificationFactory.build(NotificationRequestDto(data, newNotification = true))?.let { pool.handle(it, context) }
    }

    companion object {
        const val TYPE = "chat"
    }
}
