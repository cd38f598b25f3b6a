/*
 * Hosts the registration-flow ID verification. On first creation it places
 * RegVerifyProfileFragment in the container. It intercepts system back, records a tracking event
 * and then finishes. Dependencies are injected in onCreate before the back callback is registered,
 * because the callback uses the injected tracker.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.nairshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import app.binding2.ActivityRegDigitalIdVerificationBinding
import app.di3.InjectorHolder
import app.verification.tracking.RegIdVerificationTracker
import javax.inject.Inject

class RegDigitalIdVerificationActivity :
    FirebasePerformanceBaseActivityDatabinding<ActivityRegDigitalIdVerificationBinding>() {

    override fun getLayoutId() = R.layout.activity_reg_digital_id_verification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) showVerifyProfileFragment()
        registerBackCallback()
    }

    @Inject
    lateinit var tracker: RegIdVerificationTracker

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this@RegDigitalIdVerificationActivity)
    }

    private fun registerBackCallback() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so it
        // replaces default back handling for as long as the activity lives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tracker.trackEvent(RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE)
                returnResult()
            }
        })
    }

    private fun showVerifyProfileFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            binding.fragmentContainer.id,
            RegVerifyProfileFragment.newInstance()
        )
        transaction.commit()
    }

    /**
     * Back always reports RESULT_OK with source_extra "reg_flow", the same result
     * RegVerifyProfileFragment.finishWithSuccess produces, so the caller cannot tell a back press
     * from a success.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("source_extra", "reg_flow")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
