/*
 * Contract for handlers that are called directly with a notification's key-value payload through
 * the invoke operator.
 */
package app.notification.tracking

interface NotificationDataHandler {
    operator fun invoke(data: Map<String, Any?>)
}
