/*
 * Turns each nudge event into an analytics event name and sends it through FirebaseTracking. Each
 * enum name pairs an action with the screen it happened on, and the tracked name is built directly
 * from that enum name.
 */
package com.zalvara.android.feature.notification_permission.data.tracking

import com.zalvara.android.utils.tracking.FirebaseTracking

/** Events of the notification permission nudge, by the screen it is shown on. */
class ContextualNotificationPermissionTracking : ContextualLayerTracking {

    enum class NotificationPermissionNudgeEvents {
        DISPLAYED_CHATS,
        DISPLAYED_NOTIFICATION_LISTING,
        ALLOW_CTA_CLICKED_CHATS,
        ALLOW_CTA_CLICKED_NOTIFICATION_LISTING,
        NAVIGATE_TO_APP_INFO_OS_13_ABOVE_CHATS,
        NAVIGATE_TO_APP_INFO_OS_13_ABOVE_NOTIFICATION_LISTING,
        NAVIGATE_TO_APP_INFO_OS_12_BELOW_CHATS,
        NAVIGATE_TO_APP_INFO_OS_12_BELOW_NOTIFICATION_LISTING,
        CLOSE_CLICKED_CHATS,
        CLOSE_CLICKED_NOTIFICATION_LISTING,
        PERMISSION_ALLOWED_CLICKED_CHATS,
        PERMISSION_ALLOWED_CLICKED_NOTIFICATION_LISTING,
        PERMISSION_DENIED_CLICKED_CHATS,
        PERMISSION_DENIED_CLICKED_NOTIFICATION_LISTING,
    }

    override fun track(event: NotificationPermissionNudgeEvents) {
        // The name is the prefix plus the lowercased constant. For example, CLOSE_CLICKED_CHATS
        // becomes notification_permission_nudge_close_clicked_chats, so renaming a constant
        // changes the event that is tracked.
        FirebaseTracking.trackEvent("notification_permission_nudge_${event.name.lowercase()}")
    }
}
