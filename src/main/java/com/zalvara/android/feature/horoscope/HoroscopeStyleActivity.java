/*
 * Shows a horoscope inside a ZalvaraWebviewManager fragment built from this activity's launch
 * extras. onCreate sets the toolbar as the action bar, then calls showHoroscopeFragment. That
 * method adds "caller_origin" = "horoscope" to the extras, places the fragment in chat_container
 * and fills title from the "atitle" extra. setupToolbar must come after it so the title is already
 * set. Activity results are handed to each attached fragment, and the home item stores an
 * "Animation" preference before finishing.
 */
package com.zalvara.android.feature.horoscope;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nairshaadi.android.R;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.shared.ZalvaraWebviewManager;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.List;

/**
 * Hosts a ZalvaraWebviewManager fragment that receives this activity's intent extras as its
 * arguments.
 */
public class HoroscopeStyleActivity extends BaseActivity {
    String title;
    private void showHoroscopeFragment(){
        // With no extras no fragment is shown and title stays null.
        if(getIntent().getExtras()!=null){
            ZalvaraWebviewManager fragment = new ZalvaraWebviewManager();
            Bundle extras =getIntent().getExtras();
            extras.putString("caller_origin","horoscope");
            fragment.setArguments(extras);
            FragmentManager manager = getSupportFragmentManager();
            // The title is the "atitle" extra followed by " 's Horoscope".
            title =getIntent().getExtras().getString("atitle")+" 's Horoscope";
            // replace drops any fragment already in chat_container; commitAllowingStateLoss lets
            // the commit run even after state has been saved.
            manager.beginTransaction().replace(R.id.chat_container, fragment).commitAllowingStateLoss();
        }
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    // Forwards the result to every attached fragment
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is not called, and null entries in the fragment list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chats_base_list_);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        showHoroscopeFragment();
        setupToolbar();
        setStatusBarColorForLollyPop();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The "Animation" preference is written before finish, so it is in place once the
            // activity closes.
            PreferenceUtil.getInstance(getApplicationContext()).setPreference("Animation", "Left");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(getApplicationContext(), "Horoscope Page");
    }
}
