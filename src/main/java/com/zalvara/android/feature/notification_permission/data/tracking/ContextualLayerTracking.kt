/*
 * Records one notification-permission nudge event; the implementation decides how it is sent.
 */
package com.zalvara.android.feature.notification_permission.data.tracking

import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents

interface ContextualLayerTracking {
    fun track(event: NotificationPermissionNudgeEvents)
}
