/*
 * Base fragment that gets its screenshot feature by injection, attaches it to the host activity,
 * and registers a connectivity receiver on that activity between onResume() and onPause(). The
 * receiver shows a toast and unregisters itself once a broadcast reports no connectivity. The
 * class also offers a response check for Retrofit calls and a local broadcast that asks for a
 * panel to open.
 */
package com.zalvara.android.feature.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nairshaadi.android.R;
import com.zalvara.android.utils.constants.AppConstants;

import screenshot.FileAccessFeature;

import retrofit2.Response;

import app.di3.InjectorHolder;

/**
 * @deprecated Use FirebasePerformanceBaseFragmentDatabinding / BaseFragment from KMM
 */
@Deprecated(since = "Use FirebasePerformanceBaseFragmentDatabinding / BaseFragment from KMM")
public class BaseFragment extends Fragment  {


    FileAccessFeature screenshotBackport;

    public boolean isSuccessfulResponse(Activity aty, Object response) {

        // Evaluated left to right, so a missing or finishing activity returns false before the
        // cast. Otherwise the response must be a Retrofit Response with a success code and a
        // non-null body.
        return (null != aty) && (!aty.isFinishing()) && ((Response) response).isSuccessful() && (((Response) response).body() != null);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().injectBaseFragment(this);
        // The injection on the line above must come first, since it is what sets
        // screenshotBackport.
        screenshotBackport.attach(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The receiver may already have removed itself after a lost connection, so the
            // resulting exception is only recorded.
            getActivity().unregisterReceiver(connectionReceiver);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                try {
                    getActivity().unregisterReceiver(connectionReceiver);
                } catch (IllegalStateException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS selectedPanel) {
        Intent intent = new Intent("launch_panel");
        // Sends the enum ordinal, so receivers must map it back using the same PANEL_ITEMS order.
        intent.putExtra("tab", selectedPanel.ordinal());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }


}
