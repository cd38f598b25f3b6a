/*
 * Member injector for ZalvaraFcmListenerService: each static method writes one dependency into one
 * of the service's package-private fields. The experiment bucket is injected as a Provider rather
 * than a value, so the service reads the current bucket each time it calls get(), which it does
 * once per incoming message. All five setters must run before the callbacks that read the fields;
 * the service does this by injecting in onCreate.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import falcon.FalconUsecasesImpl;

import handlers.NotificationHandlerPool;

import javax.inject.Provider;

import notification.NotificationHelper;

import push.PushNotificationHandler;

public final class ZalvaraFcmListenerServiceInjector implements nl1.a_2<ZalvaraFcmListenerService> {
    public static void injectExperimentBucket(ZalvaraFcmListenerService zalvaraFcmListenerService, Provider<ExperimentBucket> experimentBucketProvider) {
        zalvaraFcmListenerService.experimentBucketProvider = experimentBucketProvider;
    }

    public static void injectNotificationHelper(ZalvaraFcmListenerService zalvaraFcmListenerService, NotificationHelper notificationHelper) {
        zalvaraFcmListenerService.notificationHelper = notificationHelper;
    }

    public static void injectPushHandler(ZalvaraFcmListenerService zalvaraFcmListenerService, PushNotificationHandler pushNotificationHandler) {
        zalvaraFcmListenerService.pushHandler = pushNotificationHandler;
    }

    /**
     * The NotificationHandlerPool is stored in the field named sessionManager, so look for it
     * under that name in the service.
     */
    public static void injectSessionManager(ZalvaraFcmListenerService zalvaraFcmListenerService, NotificationHandlerPool notificationHandlerPool) {
        zalvaraFcmListenerService.sessionManager = notificationHandlerPool;
    }

    public static void injectTokenUpdater(ZalvaraFcmListenerService zalvaraFcmListenerService, FalconUsecasesImpl falconUsecasesImpl) {
        zalvaraFcmListenerService.tokenUpdater = falconUsecasesImpl;
    }
}
