/*
 * Hosts AppRatingDialog with no content of its own and closes itself once the dialog is destroyed.
 */
package com.zalvara.android.feature.rate_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.app_rating.AppRatingDialog

/** Shows the app-rating prompt on its own, when the member asks for it; closes with the prompt. */
class RateusDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Watches only this activity's direct fragments (recursive is false). A dialog destroyed
        // by rotation is skipped, so the activity stays alive to show the restored dialog.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is AppRatingDialog && !isChangingConfigurations) finish()
            }
        }, false)
        // After a configuration change the fragment manager restores the dialog, so it is shown
        // only on a fresh start.
        if (savedInstanceState == null) AppRatingDialog().show(supportFragmentManager, AppRatingDialog.TAG)
    }

    companion object {
        private const val LAUNCHED_VIA = "launched_via"

        fun createIntent(context: Context, launchedVia: RateUsLaunchedVia): Intent =
            Intent(context, RateusDialogActivity::class.java).putExtra(LAUNCHED_VIA, launchedVia.name)
    }
}
