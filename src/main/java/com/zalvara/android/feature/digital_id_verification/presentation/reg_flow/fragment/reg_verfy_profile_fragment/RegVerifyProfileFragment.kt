/*
 * Serves as the first registration-flow verification page and offers two paths. Select ID opens
 * the ID option dialog and hands it this fragment's activity result launcher. Skip finishes the
 * host activity at once with the same success result. When a launched activity returns RESULT_OK
 * or code 90, the host finishes with RESULT_OK and source_extra "reg_flow", and any other code
 * leaves the page open. The tracker is injected in onCreate, which runs before onViewCreated needs
 * it for the page-shown event and the click events.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.nairshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import app.binding2.FragmentVerifyProfileBinding
import app.di3.InjectorHolder
import app.verification.tracking.RegIdVerificationTracker
import idoption.IdOptionDialogLauncher
import idoption.IdOptionListener
import javax.inject.Inject

class RegVerifyProfileFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentVerifyProfileBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = RegVerifyProfileFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_verify_profile


    /**
     * Registration happens in a property initializer, which meets the Activity Result API rule
     * that launchers be registered before the fragment reaches STARTED.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    private fun handleResult(result: ActivityResult) {
        // Codes other than RESULT_OK and 90, such as RESULT_CANCELED, match no branch, so the user
        // stays on this page.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                finishWithSuccess()
            }

            // Code 90 is treated exactly like RESULT_OK.
            90 -> {
                finishWithSuccess()
            }
        }
    }

    private fun finishWithSuccess() {
        val intent = Intent()
        intent.putExtra("source_extra", "reg_flow")
        // requireActivity throws IllegalStateException if the fragment is no longer attached, for
        // example when a result arrives after detachment.
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    @Inject
    lateinit var tracker: RegIdVerificationTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this@RegVerifyProfileFragment)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()

        trackShown()
    }

    private fun bindClickListeners() {
        binding.selectIdBtn.setOnClickListener {
            onSelectIdClicked(it)
        }
        binding.skipVerificationBtn.setOnClickListener {
            onSkipClicked(it)
        }
    }

    private fun onSelectIdClicked(v: View) {
        tracker.trackEvent(RegIdVerificationTrackingEvent.SELECT_ID_CLICKED_ON_VERIFY_PROFILE_PAGE)
        // childFragmentManager makes the dialog owned by this fragment, and the source "reg_flow"
        // is passed along with the launcher so outcomes return through handleResult.
        IdOptionDialogLauncher.show(
            fragmentManager = childFragmentManager,
            source = "reg_flow",
            launcher = resultLauncher,
            listener = IdOptionCallback()
        )
    }

    class IdOptionCallback : IdOptionListener {
        override fun onIdOptionSelected(option: IdOption) {
        }
    }

    private fun onSkipClicked(v: View) {
        tracker.trackEvent(RegIdVerificationTrackingEvent.SKIP_CLICKED_ON_VERIFY_PROFILE_PAGE)
        // Skipping is reported to the activity exactly as a successful verification, with
        // RESULT_OK and "reg_flow".
        finishWithSuccess()
    }

    private fun trackShown() {
        tracker.trackEvent(RegIdVerificationTrackingEvent.VERIFY_PROFILE_PAGE_SHOWN_DURING_REG)
    }

}
