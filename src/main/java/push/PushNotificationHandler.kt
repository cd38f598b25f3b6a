package push

import android.content.Context
import chat.notification.ChatPushHandler
import handlers.NotificationHandlerPool
import javax.inject.Inject

/** Handles an FCM data map: a chat push goes to the chat's handler, any other is read as a [PushNotificationData] and handed to the pool. */
class PushNotificationHandler @Inject constructor(
    private val pool: NotificationHandlerPool,
    private val chatPushes: ChatPushHandler? = null,
) {

    fun handle(context: Context, data: Map<String, String>) {
        if (chatPushes != null && data["type"] == ChatPushHandler.TYPE) return chatPushes.handle(context, data)
        pool.handle(PushNotificationData.fromMap(data), context)
    }
}
