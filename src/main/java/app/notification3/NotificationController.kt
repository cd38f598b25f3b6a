/*
 * Abstracts checking whether notifications are enabled and cancelling one by id.
 */
package app.notification3

interface NotificationController {
    fun areNotificationsEnabled(): Boolean
    fun cancelNotification(id: Int)
}
