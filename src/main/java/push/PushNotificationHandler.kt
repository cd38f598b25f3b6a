package push

import android.content.Context
import handlers.NotificationHandlerPool
import javax.inject.Inject

/** Handles an FCM data map: reads it as a [PushNotificationData] and hands it to the pool. */
class PushNotificationHandler @Inject constructor(private val pool: NotificationHandlerPool) {

    fun handle(context: Context, data: Map<String, String>) {
        pool.handle(PushNotificationData.fromMap(data), context)
    }
}
