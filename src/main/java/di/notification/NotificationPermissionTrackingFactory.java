/*
 * Holds one static helper and no state: it passes a ContextualNotificationPermissionTracking to
 * NotificationPermissionModule.tracking and returns the resulting ContextualLayerTracking, failing
 * instead of returning null.
 */
package di.notification;

import com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking;
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionTrackingFactory {
   public static ContextualLayerTracking provideTracking(NotificationPermissionModule module, ContextualNotificationPermissionTracking tracking) {
      return Preconditions.checkNotNullFromProvides(module.tracking(tracking));
   }
}
