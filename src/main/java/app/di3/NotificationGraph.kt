package app.di3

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
import notification.NotificationComponent

/**
 * The app graph's part for NotificationComponent.
 */
class NotificationGraph(private val scope: AppScope) :
    NotificationComponent {
    override fun inject(service: ZalvaraFcmListenerService): Unit = notWired("inject(ZalvaraFcmListenerService)")
    override fun inject(receiver: NotificationBroadcastReceiver): Unit = notWired("inject(NotificationBroadcastReceiver)")
    override fun inject(receiver: NewNotificationBroadcastReceiver): Unit = notWired("inject(NewNotificationBroadcastReceiver)")
    override fun inject(receiver: CallNotificationAction): Unit = notWired("inject(CallNotificationAction)")
    override fun inject(receiver: PackageUpdateBroadcastReceiver): Unit = notWired("inject(PackageUpdateBroadcastReceiver)")
    override fun inject(wrapper: NotificationPushWrapper): Unit = notWired("inject(NotificationPushWrapper)")
    override fun inject(worker: NotificationWorker): Unit = notWired("inject(NotificationWorker)")
    override fun inject(worker: NewNotificationProcessWorker): Unit = notWired("inject(NewNotificationProcessWorker)")
    override fun inject(worker: PushAmplifierService): Unit = notWired("inject(PushAmplifierService)")
    override fun inject(service: PushNotificationTrackingService): Unit = notWired("inject(PushNotificationTrackingService)")
    override fun inject(view: NotificationPermissionNudgeView): Unit = notWired("inject(NotificationPermissionNudgeView)")
}
