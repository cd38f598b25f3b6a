/*
 * Hosts the blue tick registration flow in one fragment container. It starts with the registration
 * fragment, can replace it with the order summary, and leaves for the main screen. As
 * BlueTickNavigator, it lets fragments and sheets drive these moves through the activity. A back
 * press pops a fragment, or at the first fragment tracks the back click and exits to main.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.activity

import android.content.Intent
import android.os.Bundle
import com.nairshaadi.android.R
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import databinding.ActivityRegistrationPageBlueTickRatBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import navigation.BlueTickNavigator
import tracking.BlueTickEvent
import tracking.BlueTickTracking

class RegistrationPageBlueTickRat :
    FirebasePerformanceBaseActivityDatabinding<ActivityRegistrationPageBlueTickRatBinding>(),
    BlueTickNavigator {
    @Inject
    lateinit var blueTickTracking: BlueTickTracking

    override fun getLayoutId(): Int = R.layout.activity_registration_page_blue_tick_rat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate and must come before any trackEvent call, which reads
        // the lateinit blueTickTracking.
        injectDependencies()
        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showRegistrationFragment()
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun showRegistrationFragment() {
        // The first fragment goes onto the back stack too, which makes the count 1 once it shows.
        // That is why onBackPressed compares against 1.
        supportFragmentManager.beginTransaction().add(
            R.id.blue_tick_frag_container,
            RegistrationBlueTickFragment(),
            null
        ).addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // After showOrderSummary the count is 2, so back returns to registration. At a count of 1,
        // back leaves the flow instead of emptying the container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            trackEvent("verify_profile_back_clicked")
            navigateToMain()
        }
    }

    override fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // These flags clear the existing task, so MainActivity starts fresh and back cannot
            // return here. The extras pass the PHOTO_UPLOAD ordinal as the landing panel and mark
            // the registration flow.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
            putExtra("isRegFlow", true)
        }
        startActivity(intent)
        finish()
    }

    override fun showOrderSummary() {
        // Replace removes the registration fragment from the container. Because the transaction is
        // on the back stack, popping it restores that fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.blue_tick_frag_container, RegistrationBlueTickOrderSummaryFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    /**
     * This method is public so hosted screens can report events. Each name is wrapped as a
     * BlueTickEvent.Action.
     */
    fun trackEvent(eventName: String) {
        blueTickTracking.track(BlueTickEvent.Action(eventName))
    }
}
