/*
 * Builds push notification data from a request, where a null result means no notification.
 */
package chat.notification

import push.PushNotificationData

interface PushNotificationFactory {
    fun build(requestDTO: NotificationRequestDto): PushNotificationData?
}
