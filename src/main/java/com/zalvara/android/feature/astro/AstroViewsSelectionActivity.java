/*
 * Hosts one of four astro selection fragments, chosen by the integer extra "FRAGMENT_NAME".
 * onCreate() sets the layout, reads the launching intent's extras and, on first creation only,
 * calls showFragment(). showFragment() maps the integer to a FragmentsList constant, builds the
 * matching fragment, gives it the whole extras bundle as arguments and adds it to
 * R.id.main_astro_selection. The toolbar home item closes the activity.
 */
package com.zalvara.android.feature.astro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.horoscope.AstroCityFragment;
import com.zalvara.android.feature.horoscope.AstroCountryFragment;
import com.zalvara.android.feature.horoscope.AstroFormatFragment;
import com.zalvara.android.feature.horoscope.AstroLanguageFragment;

public class AstroViewsSelectionActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Callers send the ordinal of a constant, so reordering these constants changes which fragment
     * each number opens.
     */
    public enum FragmentsList {
        AstroLanguageFragment,
        AstroCountryFragment,
        AstroFormatFragment,
        AstroCityFragment
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_views_selection);

        Bundle intentBundle = getIntent() != null ? getIntent().getExtras() : null;
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(intentBundle);
        }
        setStatusBarColorForLollyPop();
    }

    private void showFragment(Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;


        // getInt returns 0 when the key is absent, which selects AstroLanguageFragment, and a
        // value of 3 selects AstroCityFragment; callers must stay within 0 to 3, since values() is
        // indexed directly.
        switch (AstroViewsSelectionActivity.FragmentsList.values()[bundle.getInt("FRAGMENT_NAME")]) {
            case AstroCityFragment:
                fragment = new AstroCityFragment();
                break;
            case AstroCountryFragment:
                fragment = new AstroCountryFragment();
                break;
            case AstroLanguageFragment:
                fragment = new AstroLanguageFragment();
                break;

            case AstroFormatFragment:
                fragment = new AstroFormatFragment();
                break;

        }

        if (null != fragment) {
            // The fragment sees every extra the activity was started with, not only the fragment
            // number.
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.main_astro_selection, fragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
