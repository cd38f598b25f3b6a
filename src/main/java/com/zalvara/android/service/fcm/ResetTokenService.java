/*
 * Discards the device's push registration: it deletes the Firebase installation, clears the
 * guest-registration flag and blanks the stored token. On Android 8 and later all of this runs
 * inside a temporary foreground notification. Clearing RegistrationIntentService.registered lets
 * the next registration run send a guest token again.
 */
package com.zalvara.android.service.fcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.installations.FirebaseInstallations;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Random;

import notification.ForegroundNotificationFactory;

public class ResetTokenService extends IntentService {
    public ResetTokenService() {
        super("ResetTokenService");
    }

    private void clearToken() {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", "");
    }

    @Override // android.app.IntentService
    protected void onHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // API 34 requires the foreground service type argument; older versions use the
                // two-argument call.
                if (Build.VERSION.SDK_INT >= 34) {
                    // 1 is ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Resetting Token", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()), 1);
                } else {
                    startForeground(new Random().nextInt(), ForegroundNotificationFactory.createNotification("Resetting Token", (NotificationManager) getApplicationContext().getSystemService("notification"), getApplicationContext()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // delete() returns a task that is not awaited, so the flag and the token are cleared
        // without waiting for the deletion to finish.
        FirebaseInstallations.getInstance().delete();
        RegistrationIntentService.registered = false;
        clearToken();
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // Removes the notification once the reset is done. A failure here is printed and
                // ignored.
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
