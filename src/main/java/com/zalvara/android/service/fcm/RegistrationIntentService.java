/*
 * Fetches the current FCM token in the background, stores it, and reports it to the server as both
 * a logged-in and a guest registration. onHandleWork blocks until the token is available, then
 * saves it and calls the two send helpers. The static registered flag, which ResetTokenService
 * also clears, stops the guest send from repeating within the process until a reset.
 */
package com.zalvara.android.service.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvara.android.data.network.SOAAppLaunchHandler;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.HashMap;

import retrofit2.Response;

public class RegistrationIntentService extends JobIntentService {
    /**
     * Set to true after a successful guest registration and cleared by ResetTokenService. Because
     * it is a static field, it lasts only as long as the process.
     */
    public static boolean registered;

    public static void enqueue(Context context, Intent intent) {
        try {
            // JobIntentService requires the same job id for every enqueue of this class, so the id
            // is fixed. Enqueue failures are only printed.
            JobIntentService.enqueueWork(context, RegistrationIntentService.class, 365427, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postAppVersion() {
        // Records which app version was last posted to the server. It is written only after a
        // successful logged-in token send.
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("APP_VERSION_POSTED_ON_SERVER", "9.80.1");
    }

    private void sendTokenIfNeeded() {
        // The logged-in send happens only when the abc preference is non-empty. Failures are
        // ignored and leave the recorded version unchanged.
        if (PreferenceUtil.getInstance(getApplicationContext()) != null && !TextUtils.isEmpty(PreferenceUtil.getInstance(getApplicationContext()).getPreference("abc"))) {
            new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
                @Override
                public void onFailure(Throwable t) {
                }

                @Override
                public void onResponse(Response response) {
                    RegistrationIntentService.this.postAppVersion();
                }
            }).sendTokenToServer();
        }
    }

    private void sendTokenForGuest() {
        // The guest send is skipped when an earlier one in this process succeeded. A failure
        // leaves registered false, so the next run tries again.
        if (registered) {
            return;
        }
        new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onResponse(Response response) {
                RegistrationIntentService.registered = true;
            }
        }).sendTokenForNonLoggedInUser();
    }

    private void saveToken(String token) {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", token);
    }

    @Override // androidx.core.app.JobIntentService
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // Tasks.await blocks this worker thread until the token task finishes. This is allowed
            // because onHandleWork runs off the main thread. A failed task throws and is handled
            // by the catch block.
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            new StringBuilder().append("Refreshed token: ").append(token);
            // An empty token is neither saved nor sent.
            if (!TextUtils.isEmpty(token)) {
                saveToken(token);
                sendTokenIfNeeded();
                sendTokenForGuest();
            }
        } catch (Exception unused) {
            HashMap hashMap = new HashMap();
            hashMap.put("deviceId", AppPreferenceHelper.getInstance(getApplicationContext()).getGAID());
            // On any failure the send_token_to_server flag is set to false, marking the token as
            // not yet sent.
            PreferenceUtil.getInstance(getApplicationContext()).setPreference("send_token_to_server", false);
        }
    }
}
