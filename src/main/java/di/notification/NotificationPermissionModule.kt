/*
 * Exposes the notification permission tracking as layer tracking, returning the very object it
 * receives.
 */
package di.notification

import com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking

/** The notification permission module behind NotificationPermissionTrackingFactory. */
class NotificationPermissionModule {
    /**
     * This compiles only because ContextualNotificationPermissionTracking is a subtype of
     * ContextualLayerTracking.
     */
    fun tracking(tracking: ContextualNotificationPermissionTracking): ContextualLayerTracking = tracking
}
