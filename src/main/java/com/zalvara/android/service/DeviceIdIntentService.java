/*
 * Generates and stores a device identifier when none is saved yet, then publishes it to AppsFlyer
 * and to the global DEVICE_ID constant. startDeviceIdService checks the stored GAID. On Android 12
 * and later it hands the work to a DeviceIdWorker WorkManager job; on older versions it starts
 * this service, as a foreground service from Android 8. onHandleIntent wraps the work in a
 * temporary foreground notification on Android 8 and later, writes the new ID, then removes the
 * notification.
 */
package com.zalvara.android.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.Random;

import notification.ForegroundNotificationFactory;

public class DeviceIdIntentService extends IntentService {
    public DeviceIdIntentService() {
        super("DeviceIdIntentService");
    }

    public static void startDeviceIdService(Context context) {
        // Work is scheduled only when no usable ID is stored, that is, the stored GAID is empty or
        // equals the default placeholder constant (compared ignoring case). Otherwise this call
        // does nothing.
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(context).getGAID()) || AppConstants.DEFAULT_DEVICEID.equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getGAID())) {
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31, starting a foreground service from the background is restricted, so
                // the work goes to a one-off WorkManager request, tagged so it can be looked up.
                WorkManager.getInstance(MyApplication.getInstance()).enqueue(new OneTimeWorkRequest.Builder(DeviceIdWorker.class).addTag("DeviceIdWorker").build());
                return;
            }
            Intent intent = new Intent(context, DeviceIdIntentService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                // A service started with startForegroundService must call startForeground shortly
                // afterwards, which onHandleIntent does before anything else.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    @Override // android.app.IntentService
    protected void onHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // From API 34 a foreground service type must be passed. The notification id is a
                // fresh random int on each run.
                if (Build.VERSION.SDK_INT >= 34) {
                    // 1 is ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Registering Device", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()), 1);
                } else {
                    startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Registering Device", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        // The new ID is written to preferences and then read back for the next two steps, so
        // AppsFlyer and DEVICE_ID both get the stored value.
        AppPreferenceHelper.getInstance(this).setGAID(Utils.getUUID(this));
        AppsFlyerLib.getInstance().setAndroidIdData(AppPreferenceHelper.getInstance(this).getGAID());
        AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();
        new StringBuilder().append("value ").append(AppPreferenceHelper.getInstance(this).getGAID());
        // stopForeground(true) also removes the notification. It runs after the ID is saved, so
        // the service stays in the foreground for the whole write.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                stopForeground(true);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }
}
