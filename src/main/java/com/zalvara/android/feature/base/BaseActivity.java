/*
 * Base activity that injects its fields, attaches the screenshot feature, toasts when connectivity
 * is lost and keeps an entry-point token across short pauses. onPause() unregisters the
 * connectivity receiver and stores the pause time. onResume() registers the receiver again,
 * refreshes the device id when unset and runs setDefaultEntPt(). setDefaultEntPt() compares the
 * stored pause time with now, then either restores the token from preferences or clears it.
 * Subclasses also get fragment helpers and status bar coloring.
 */
package com.zalvara.android.feature.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nairshaadi.android.R;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import screenshot.FileAccessFeature;

import app.di3.InjectorHolder;
import app.di3.TokenStore;

import app.tracking.EventTracker;

public class BaseActivity extends AppCompatActivity {


    static {
        // Runs once when the class loads and turns on vector drawable support process-wide, before
        // any subclass inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    FileAccessFeature iScreenshotBackport;
    EventTracker trackerManager;
    /**
     * Preference key for the pause timestamp; onPause() writes the same literal, so the two must
     * stay equal.
     */
    String inPause="pause_time";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before attach() below, since injection is what fills iScreenshotBackport.
        injectDependencies();
        // Also called from onResume(); whichever call runs first consumes the pause timestamp, and
        // the second finds no key and does nothing.
        setDefaultEntPt();
        iScreenshotBackport.attach(this);

    }

    private void injectDependencies() {
        InjectorHolder.getInjector().injectBaseActivity(this);
    }

    public void setFragment(Fragment fragment,int fragmentId, Intent intent) {

        if (isNotNull(fragment) ) {

            if(isNotNull(intent) && isNotNull(intent.getExtras())) {
                fragment.setArguments(intent.getExtras());
            }

            // commitAllowingStateLoss lets the swap run even after state was saved, though the
            // change is lost if the activity is then recreated.
            getSupportFragmentManager().beginTransaction().replace(fragmentId, fragment, "label").commitAllowingStateLoss();
        }
    }

    public void addFragmentWithBackStack(Fragment fragment,int fragmentId, Intent intent) {
        if (isNotNull(fragment) ) {
            if(isNotNull(intent) && isNotNull(intent.getExtras())) {
                fragment.setArguments(intent.getExtras());
            }
            getSupportFragmentManager().beginTransaction().add(fragmentId, fragment, "label").addToBackStack(null).commitAllowingStateLoss();
        }
    }

    public void setFragmentWithBackStack(Fragment fragment,int fragmentId, Intent intent) {
        if (isNotNull(fragment) ) {
            if(isNotNull(intent) && isNotNull(intent.getExtras())) {
                fragment.setArguments(intent.getExtras());
            }
            getSupportFragmentManager().beginTransaction().replace(fragmentId, fragment, "label").addToBackStack(null).commitAllowingStateLoss();
        }
    }

    protected boolean isNotNull (Object object) {
        return object != null;
    }

    BroadcastReceiver mConnectionDetector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast reporting no connectivity at all triggers the toast; the receiver
            // then unregisters itself and stays silent until onResume() registers it again.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                try {
                    unregisterReceiver(mConnectionDetector);
                }
                catch (IllegalStateException e)
                {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalvaraUtils.showLog(BaseActivity.class.getSimpleName(), "onDestroy()-->");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Throws when the receiver already removed itself after a lost connection; the
            // exception is recorded instead of ending the pause.
            unregisterReceiver(mConnectionDetector);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Read back by setDefaultEntPt() on the next create or resume to measure how long the app
        // was away.
        PreferenceUtil.getInstance(this).setPreference("pause_time",System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(this.mConnectionDetector, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The id is fetched through getGAID() only while it is null or equals "--|--".
        if (AppConstants.DEVICE_ID == null || AppConstants.DEVICE_ID.equalsIgnoreCase("--|--")) {
            AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();
        }
        setDefaultEntPt();
    }

    @Deprecated
    protected void setDefaultEntPt()
    {

        long current=System.currentTimeMillis();

        if(PreferenceUtil.getInstance(this).hasContainedPreferenceKey(inPause)) {
            long past= PreferenceUtil.getInstance(this).getPreferenceLong(inPause);
            // Example: paused at 1,000,000 ms and resumed at 3,500,000 ms gives 2,500,000 ms,
            // above the 2,400,000 ms limit, so the token becomes an empty string and the saved
            // entry point is removed; a 20 minute gap restores the token instead.
            if(past>0) {
                // Paused for more than 40 minutes: drop the stored entry point
                if((current - past) > 1000 * 60 * 40) {

                    TokenStore.INSTANCE.setToken("");
                    PreferenceUtil.getInstance(this).removePreferences(AppConstants.EVTPTVAL);

                } else {

                    if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(AppConstants.EVTPTVAL))
                        TokenStore.INSTANCE.setToken(PreferenceUtil.getInstance(this).getPreference(AppConstants.EVTPTVAL));

                }
            }
            // Removed whether the gap was short or long, so each pause timestamp is used at most
            // once.
            PreferenceUtil.getInstance(this).removePreferences(inPause);
        }
    }


    protected void setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Drawing system bar backgrounds must be on and translucent status off for setStatusBarColor
     * to take effect.
     */
    protected void setStatusBarColorForLollyPop(int color) {
        final int flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        this.getWindow().addFlags(flag);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().setStatusBarColor(color);
    }

}
