/*
 * Base for full-screen activities that injects and attaches the screenshot feature and keeps one
 * connectivity receiver registered while the activity is resumed. The filter and receiver are
 * created once per activity and reused for every resume and pause. Registration and unregistration
 * are both wrapped so failures are recorded to Crashlytics rather than thrown. The receiver
 * unregisters itself, with no toast, when a broadcast reports no connectivity.
 */
package com.zalvara.android.feature.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import screenshot.FileAccessFeature;

import app.di3.InjectorHolder;

public class BaseFullScreenActivity extends AppCompatActivity {

    private final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private final ConnectivityReceiver connectionReceiver = new ConnectivityReceiver();

    FileAccessFeature screenshotBackport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().injectBaseFullScreenActivity(this);
        screenshotBackport.attach(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(connectionReceiver);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            registerReceiver(connectionReceiver, connectivityFilter);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                // From here the receiver stays off until the next onResume(), and the matching
                // unregister in onPause() then throws and is recorded.
                unregisterReceiver(connectionReceiver);
            }
        }
    }

}
