/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and routes them.
 * onMessageReceived picks one handler per message: Freshchat for its own messages unless the
 * experiment bucket is A, an external push helper for payloads the login navigator recognises, and
 * otherwise tracking plus the app's own push handling. onNewToken stores the token and triggers
 * server registration. It uses WorkManager from Android 12, and on older versions does the work in
 * this service, briefly in the foreground. The injected fields are filled in onCreate, before
 * either callback runs.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.service.fcm.workmanager.NotificationWorker;
import com.zalvara.android.service.fcm.workmanager.RegistrationWorker;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import externalpush.ExternalPushHelper;

import falcon.FalconUsecasesImpl;
import falcon.TokenRequest;

import handlers.NotificationHandlerPool;

import app.di3.InjectorHolder;

import java.util.HashMap;
import java.util.Random;

import javax.inject.Provider;

import navigation.LoginNavigator;

import notification.ForegroundNotificationFactory;
import notification.NotificationHelper;

import push.PushNotificationHandler;

public class ZalvaraFcmListenerService extends FirebaseMessagingService {
    NotificationHelper notificationHelper;
    PushNotificationHandler pushHandler;
    Provider<ExperimentBucket> experimentBucketProvider;
    NotificationHandlerPool sessionManager;
    FalconUsecasesImpl tokenUpdater;

    private void handleTokenResponse(final TokenRequest tokenRequest, ResponseData responseData) {
        // Success requires a non-empty response map with an entry under the request's key whose
        // action status is true. Any other outcome, including a null response, logs the same
        // failure event and leaves the token-sent flag unchanged.
        if (responseData != null && !responseData.getData().isEmpty()) {
            if (responseData.getData().get(tokenRequest.getKey()) != null && responseData.getData().get(tokenRequest.getKey()).getAction_status()) {
                AppPreferenceHelper.getInstance(getApplicationContext()).setTokenSendOnServer(true);
            } else {
                FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_FAILURE");
            }
        } else {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_API_FAILURE");
        }
    }

    private void showPushNotification(RemoteMessage remoteMessage) {
        // A notification is shown only while the app is in the background; in the foreground
        // nothing is shown here.
        if (!MyApplication.isInForeground()) {
            this.notificationHelper.handleRemoteMessage(getApplicationContext(), remoteMessage);
        }
    }

    private void updateFcmToken() {
        // A token update needs either a member id or an abc token. If both are empty, only a
        // failure event is logged.
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getMemberId()) && TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getAbcToken())) {
            FirebaseTracking.INSTANCE.trackEvent("FCM_TOKEN_UPDATE_FAILURE");
            return;
        }
        // The same request object is captured by the callback, so its key can be looked up in the
        // response.
        final TokenRequest tokenRequest = new TokenRequest("");
        this.tokenUpdater.updateToken(tokenRequest, responseData -> handleTokenResponse(tokenRequest, responseData));
    }

    private void handleDataMessage(RemoteMessage remoteMessage) {
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the message data is copied into the worker's input Data and processed by
            // NotificationWorker, instead of going through the foreground path below.
            WorkManager.getInstance(getApplicationContext()).enqueue(new OneTimeWorkRequest.Builder(NotificationWorker.class).addTag("NotificationWorker").setInputData(new Data.Builder().putAll(new HashMap(remoteMessage.getData())).build()).build());
            // The notification is still shown from here, so both the worker and this call act on
            // the same message.
            showPushNotification(remoteMessage);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // Below API 31 the service goes foreground while the push handler runs and stops
                // foreground afterwards. A failure to go foreground is logged and handling
                // continues.
                startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Notifications", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        this.pushHandler.handle(getApplicationContext(), remoteMessage.getData());
        showPushNotification(remoteMessage);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate and before any message or token callback, since both
        // callbacks read these fields.
        InjectorHolder.getInjector().inject(this);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The experiment bucket is read again for each message. In bucket A, Freshchat messages
        // are not passed to Freshchat and fall through to the next checks.
        if (this.experimentBucketProvider.get() != ExperimentBucket.A && Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
        } else if (LoginNavigator.getInstance().canHandle(remoteMessage.getData())) {
            ExternalPushHelper.getInstance().handlePayload(getApplicationContext(), remoteMessage.getData());
        } else {
            // Tracking is launched before the message is handled, and only for messages that reach
            // this branch.
            PushNotificationTrackingService.Launcher.track(getApplicationContext(), remoteMessage.getData());
            handleDataMessage(remoteMessage);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        super.onNewToken(token);
        FirebaseTracking.INSTANCE.trackEvent("fcm_token_refresh");
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and later the token is passed to RegistrationWorker as input data, and
            // none of the steps below run in this service.
            WorkManager.getInstance(getApplicationContext()).enqueue(new OneTimeWorkRequest.Builder(RegistrationWorker.class).addTag("RegistrationWorker").setInputData(new Data.Builder().putString(RegistrationWorker.getFcmTokenKey(), token).build()).build());
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Notifications", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The token is stored, and RegistrationIntentService is enqueued, even when the token is
        // empty. The server update, the AppsFlyer uninstall token and the external push token are
        // sent only for a non-empty token.
        AppPreferenceHelper.getInstance(getApplicationContext()).setFcmToken(token);
        RegistrationIntentService.enqueue(getApplicationContext(), new Intent(this, RegistrationIntentService.class));
        if (!TextUtils.isEmpty(token)) {
            updateFcmToken();
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
            ExternalPushHelper.getInstance().passToken(getApplicationContext(), token);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // Removes the foreground notification after all token steps have been started. A
                // failure is printed and ignored.
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
