/*
 * Hosts the hide/delete home fragment and reacts when the user leaves. onCreate reads the HIDDEN
 * and landing_panel extras and adds a HideDeleteProfileHomeFragment that gets the same extras.
 * When a hide or delete flow started with request code 121 returns RESULT_OK, its result bundle
 * becomes the arguments of a fresh home fragment. On Back with an empty back stack, the hidden
 * status saved at start is compared with the current one. When they differ, the activity either
 * sets a result code for the caller or restarts the home screen before it finishes.
 */
package com.zalvara.android.feature.hide_delete_my_profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.TrackingHelper;

import app.di3.InjectorHolder;

/**
 * Central point of Hide or Delete Flow
 * Hosts the home fragment and listens for the result of the hide and delete flows
 *
 */

public class HideDeleteProfileActivity extends BaseActivity{
    /**
     * Used only by onCreate; showHomeFragment declares its own local transaction with the same
     * name.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Hidden status as it was when the activity started, from the HIDDEN extra, false when absent;
     * onBackPressed compares it with the live status.
     */
    boolean isHidden;
    Bundle extras;
    /**
     * Stays null unless the intent carries landing_panel; null sends onBackPressed to the plain
     * home-screen branch.
     */
    AppConstants.PANEL_ITEMS landingPanel;

    public void showHomeFragment(Object data){

        // The caller must pass a Bundle or null; any other type throws ClassCastException here.
        Bundle bundle = (Bundle) data;
        Fragment fragment = new HideDeleteProfileHomeFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.hide_delete_profile_activity, fragment);
        // Requests a pop of the top back-stack entry before the replacement is committed; with an
        // empty stack it does nothing.
        fragmentManager.popBackStack();
        fragmentTransaction.commit();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the request code of the hide and delete flows
        if(requestCode == 121){
            if( resultCode == Activity.RESULT_OK){
                // The finished flow returns its new profile state as a Bundle under "data", which
                // the new home fragment reads like the launch extras.
                Bundle bundle = data.getBundleExtra("data");
                showHomeFragment(bundle);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Fragments pushed onto the back stack are unwound one at a time before the exit logic
        // below runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                //If the hidden status has changed, refresh the screen the flow was opened from
                if(ZalvaraUtils.isMemberHidden(this) != isHidden){

                    if(landingPanel != null){
                        switch (landingPanel){

                            // SETTING and CHAT both give the caller result 2021, and INBOX gives
                            // 2020; the caller decides what to reload.
                            case SETTING:
                            case CHAT:
                                setResult(2021);
                                break;
                            case INBOX:
                                setResult(2020);
                                break;
                            default:
                                Intent intent = InjectorHolder.getInjector().homeIntentProvider()
                                        .createIntent(getApplicationContext());
                                intent.putExtra("landing_panel", landingPanel.ordinal());
                                // Clears the current task and starts a new home screen, passing
                                // the panel's ordinal back under the same landing_panel key read
                                // on entry.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                break;

                        }

                    }
                    else{
                        // With no landing panel, home is opened on top of the existing task, and
                        // any activities above it are cleared.
                        Intent intent = InjectorHolder.getInjector().homeIntentProvider()
                                .createIntent(getApplicationContext());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                }
                // Finishes this activity after any result or restart has been set up.
                super.onBackPressed();

            }
            else {
                super.onBackPressed();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_delete_profile);
        if(getIntent() != null && getIntent().getExtras() != null ){
            extras = getIntent().getExtras();
            // Passes the field's current value (false on first creation) as the default, so a
            // missing HIDDEN extra counts as not hidden.
            isHidden = extras.getBoolean("HIDDEN",isHidden);
            if(extras.containsKey("landing_panel") && extras.getInt("landing_panel", 0) <= AppConstants.PANEL_ITEMS.values().length){
                // The stored int is an enum ordinal, so 0 maps to the first PANEL_ITEMS constant.
                this.landingPanel = AppConstants.PANEL_ITEMS.values()[extras.getInt("landing_panel",0)];
            }
        }
        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.HIDEPROFILE);
        setStatusBarColorForLollyPop();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new HideDeleteProfileHomeFragment();
        // When the intent has no extras this is null, and the fragment then skips its
        // argument-driven setup.
        fragment.setArguments(extras);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; otherwise an empty transaction is committed.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.hide_delete_profile_activity, fragment);
        }
        fragmentTransaction.commit();
    }
}
