/*
 * Carries the caller's tracking extras and whether the notification is new into
 * PushNotificationFactory.build.
 */
package chat.notification

data class NotificationRequestDto(
    val trackingExtras: Map<String, Any>,
    val newNotification: Boolean
) {
    override fun toString(): String {
        return "RequestDTO(trackingExtras=$trackingExtras, newNotification=$newNotification)"
    }
}
