package app.notification.usecase

import notificationevent.NotificationTrackingEvent

/** Sends a notification tracking event; gcmTracking also counts it as a delivered push. */
interface NotificationTrackingUseCase {
    fun track(event: NotificationTrackingEvent, gcmTracking: Boolean)
}
