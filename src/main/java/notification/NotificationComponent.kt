/*
 * Declares one inject overload per push-messaging class, from the FCM listener service through its
 * receivers, workers and services to the permission nudge view and FCM processor. Each method
 * takes an instance that already exists and fills its dependencies.
 */
package notification

import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView
import com.zalvara.android.feature.push_notification.service.PushAmplifierService
import com.zalvara.android.service.fcm.CallNotificationAction
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.service.fcm.PackageUpdateBroadcastReceiver
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.service.fcm.workmanager.NewNotificationProcessWorker
import com.zalvara.android.service.fcm.workmanager.NotificationWorker

/**
 * Push messaging: the FCM service, its receivers and workers, and the permission nudge.
 */
interface NotificationComponent {
    /**
     * Kotlin picks the overload by the argument's static type at compile time. A subclass passed
     * through one of these parameters is handled as the declared type.
     */
    fun inject(service: ZalvaraFcmListenerService)
    fun inject(receiver: NotificationBroadcastReceiver)
    fun inject(receiver: NewNotificationBroadcastReceiver)
    fun inject(receiver: CallNotificationAction)
    fun inject(receiver: PackageUpdateBroadcastReceiver)
    fun inject(wrapper: NotificationPushWrapper)
    fun inject(worker: NotificationWorker)
    fun inject(worker: NewNotificationProcessWorker)
    /**
     * PushAmplifierService is taken under the parameter name worker; the call is matched by its
     * type, not that name.
     */
    fun inject(worker: PushAmplifierService)
    fun inject(service: PushNotificationTrackingService)
    fun inject(view: NotificationPermissionNudgeView)
    /**
     * FcmProcessor is the only type here written with its package path instead of an import.
     */
    fun inject(processor: fcm.FcmProcessor)
}
