/*
 * Fills the members of the push-notification services, broadcast receivers, workers and the
 * permission nudge view from the app scope. Three lazily built objects are shared across all
 * injections here: one handler pool, one push handler built over that pool and the scope's chat
 * push handler, and one event sender over the payment scope's payload callback. Because of this,
 * every receiver, worker and service injected here sees the same instances of these three. Other
 * dependencies are either made fresh on each inject call or read from the scope.
 */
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
import com.zalvara.android.service.fcm.NotificationReceiverInjector
import com.zalvara.android.service.fcm.ZalvaraFcmListenerServiceInjector
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import falcon.FalconUsecasesImpl
import handlers.NotificationHandlerPool
import notification.NotificationComponent
import notification.NotificationHelper
import notificationevent.NotificationEventSender
import push.PushNotificationHandler
import appsupport.DefaultApiDomains
import authstorage.AuthCredSyncTask
import javax.inject.Provider
import pushdata.PushNotificationRepository
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository

/**
 * The app graph's part for NotificationComponent.
 */
class NotificationGraph(private val scope: AppScope) :
    NotificationComponent {
    /**
     * This one pool goes to the push handler, to the FCM service as its session manager, to the
     * push wrapper and to the new-notification worker, so they all work on the same instance.
     */
    private val pool by lazy { NotificationHandlerPool() }
    /**
     * Built on first use and dependent on the pool, so asking for it also creates the pool. The
     * same handler is handed to the FCM service, the notification worker, the FCM processor and
     * the push amplifier.
     */
    private val pushHandler by lazy { PushNotificationHandler(pool, scope.chatPushHandler(pool)) }
    /**
     * Reads the payment scope's payload callback on first use. The broadcast receivers and the
     * tracking service all share this one sender.
     */
    private val eventSender by lazy { NotificationEventSender(scope.payments.payloadCallback) }

    override fun inject(service: ZalvaraFcmListenerService) {
        // Bucket A: Freshchat takes no pushes, the app's own handling takes them all.
        ZalvaraFcmListenerServiceInjector.injectExperimentBucket(service) { ExperimentBucket.A }
        // A new helper and a new token updater are made on every inject call, unlike the shared
        // pool and push handler.
        ZalvaraFcmListenerServiceInjector.injectNotificationHelper(service, NotificationHelper())
        ZalvaraFcmListenerServiceInjector.injectPushHandler(service, pushHandler)
        // The shared pool itself serves as the service's session manager.
        ZalvaraFcmListenerServiceInjector.injectSessionManager(service, pool)
        ZalvaraFcmListenerServiceInjector.injectTokenUpdater(service, FalconUsecasesImpl(scope.context))
    }

    override fun inject(receiver: NotificationBroadcastReceiver) {
        NotificationReceiverInjector.injectEventSender(receiver, eventSender)
        NotificationReceiverInjector.injectPreferenceHelper(receiver, scope.preferenceHelper)
    }

    /**
     * Fields are set directly here rather than through an injector helper; the receiver's tracking
     * field gets the shared event sender.
     */
    override fun inject(receiver: NewNotificationBroadcastReceiver) {
        receiver.prefs = scope.preferenceHelper
        receiver.repo = scope.notificationRepository
        receiver.notificationTrackingSnowplow = eventSender
    }

    override fun inject(receiver: CallNotificationAction) {
        receiver.zalvaraMeetManager = scope.zalvaraMeetManager
        receiver.getProfilesForCall = scope.getProfilesForCall
    }
    override fun inject(receiver: PackageUpdateBroadcastReceiver) {
        // A new sync task is built per injection over the scope's preference helper and auth
        // session.
        receiver.authCredLocalStorageSync = AuthCredSyncTask(scope.preferenceHelper, scope.authSession)
    }
    override fun inject(wrapper: NotificationPushWrapper) {
        wrapper.pool = pool
    }

    override fun inject(worker: NotificationWorker) {
        worker.pushNotificationProcessor = pushHandler
    }

    override fun inject(processor: fcm.FcmProcessor) {
        processor.pushHandler = pushHandler
    }

    override fun inject(worker: NewNotificationProcessWorker) {
        worker.pool = pool
    }

    override fun inject(worker: PushAmplifierService) {
        // The repository is made on each injection. The SOA headers are wrapped in a Provider, so
        // they are read from the scope when the repository asks for them, not at this point.
        worker.pushNotificationRepository = PushNotificationRepository(scope.apiGateway, Provider { scope.soaHeaders }, DefaultApiDomains, scope.authSession)
        worker.pushNotificationProcessor = pushHandler
    }
    override fun inject(service: PushNotificationTrackingService) {
        service.notificationTrackingSnowplow = eventSender
    }

    override fun inject(view: NotificationPermissionNudgeView) {
        // The tracking comes from a factory over a freshly made module and tracking object. The
        // preferences helper and the on-deck repository are also new for each view.
        view.contextualLayerTracking = di.notification.NotificationPermissionTrackingFactory.provideTracking(
            di.notification.NotificationPermissionModule(), ContextualNotificationPermissionTracking())
        view.iPersistPreferenceHelper = PersistablePreferencesHelper(scope.context)
        view.onDeckRepository = OnDeckRepository()
    }
}
