/*
 * Runs the add-ID-details step of digital ID verification in one container, swapping three
 * fragment instances into R.id.fl_container and returning the outcome to the caller as an activity
 * result. onCreate injects dependencies, restores the saved fragment tag, clears any restored back
 * stack, then reads the ID option from the intent and shows the matching fragment.
 * currentFragmentTag records which fragment was placed last. It is saved with the instance state
 * and drives both restoration and back handling. The overridden view methods either finish with a
 * result and status extra or swap fragments, pushing only the Aadhaar webview onto the back stack.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.AadhaarVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.AddIdDetailsFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.di3.InjectorHolder
import app.digitalid.AadhaarVerificationView
import app.digitalid.DefaultIdOption
import app.digitalid.DigitalIdIntroView
import app.digitalid.DigitalIdVerificationScreen
import javax.inject.Inject
import javax.inject.Provider
import app.verification.tracking.RegIdVerificationTracker

class AddIdDetailsActivity : AppCompatActivity(), DigitalIdIntroView, AadhaarVerificationView, DigitalIdVerificationScreen {

    /**
     * Assigned in readIdOptionFromIntent during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var selectedIdOption: IdOption

    /**
     * New instances are created with every activity instance, and onCreate pops the restored back
     * stack so these instances replace any restored ones.
     */
    private val addIdDetailsFragment = AddIdDetailsFragment()
    private val idVerificationSuccessFragment = IdVerificationSuccessFragment()
    private val aadhaarVerificationFragment = AadhaarVerificationFragment()

    /**
     * Class name of the fragment last placed in the container; it is set inside each transaction
     * block before commit.
     */
    private var currentFragmentTag: String? = null

    /**
     * Lazy because the intent is not available at construction time; a missing extra falls back to
     * "daily5".
     */
    private val sourceLazy: Lazy<String> = lazy {
        intent.extras?.getString("source_extra") ?: "daily5"
    }
    override val source: String
        get() = sourceLazy.value

    private val isRegFlowLazy: Lazy<Boolean> = lazy {
        intent.extras?.getBoolean("is_reg_flow") ?: false
    }

    @Inject
    lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var tracker: RegIdVerificationTracker

    @Inject
    lateinit var secondaryPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }


    /**
     * Arguments are set only when both checks pass; otherwise the fragment keeps whatever
     * arguments it already has.
     */
    private fun addRegFlowArgument(fragment: Fragment) {
        if (isRegFlow() && isInRegFlowIndiaExperiment()) {
            fragment.arguments = Bundle().apply {
                putBoolean("is_reg_flow", true)
            }
        }
    }

    private fun showAddIdDetailsFragment() {
        addRegFlowArgument(addIdDetailsFragment)
        supportFragmentManager.beginTransaction()
            .also {
                currentFragmentTag = addIdDetailsFragment::class.java.name
                it.replace(R.id.fl_container, addIdDetailsFragment)
            }
            .commit()
    }

    private fun restoreCurrentFragment() {
        // This is only called from onCreate, where currentFragmentTag is null unless it was
        // restored from saved state.
        when (currentFragmentTag) {
            // The Aadhaar tag has no branch, so a recreation that happens while the webview is
            // showing falls to else and shows the form again.
            addIdDetailsFragment::class.java.name -> {
                showAddIdDetailsFragment()
            }
            idVerificationSuccessFragment::class.java.name -> {
                showVerificationSuccess()
            }
            else -> {
                showAddIdDetailsFragment()
            }
        }
    }

    private fun isRegFlow(): Boolean {
        return isRegFlowLazy.value
    }

    private fun readIdOptionFromIntent() {
        // IdOption.valueOf throws IllegalArgumentException if the extra does not name an existing
        // constant.
        val idOption = intent?.extras?.getString("id_option_extra") ?: DefaultIdOption.defaultOption.name
        selectedIdOption = IdOption.valueOf(idOption)
        restoreCurrentFragment()
    }

    override fun selectIdOption(idOption: IdOption) {
        selectedIdOption = idOption
    }

    override fun showAddIdDetailsLayer() {
        // Returns the unchanged launching intent as the result data.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showVerificationSuccess() {
        supportFragmentManager.beginTransaction()
            .also {
                currentFragmentTag = idVerificationSuccessFragment::class.java.name
                it.setCustomAnimations(R.anim.balloon_fade_in, R.anim.balloon_fade_out)
                it.replace(R.id.fl_container, idVerificationSuccessFragment)
            }
            .commit()
    }

    override fun showCompleteVerificationLayer() {
        // Custom result code 90 lets the caller tell this outcome apart from RESULT_OK and
        // RESULT_CANCELED.
        setResult(90, intent)
        finish()
    }

    private fun isInRegFlowIndiaExperiment(): Boolean {
        // Provider.get is called on every check, and the country must equal "India" exactly,
        // including case.
        return idVerificationInRegFlowExperiment.get() == ExperimentBucket.B &&
                (prefs.getMemberInfo().country == "India")
    }

    /**
     * Back on the success screen finishes with status SUCCESSFUL, and back on the Aadhaar webview
     * returns to the form; any other tag leaves the activity.
     */
    override fun onBackPressed() {
        when (currentFragmentTag) {
            idVerificationSuccessFragment::class.java.name -> {
                showDigitalIdIntro()
            }
            aadhaarVerificationFragment::class.java.name -> {
                showBecomeVerifiedLayer()
            }
            else -> {
                if (isRegFlow() && isInRegFlowIndiaExperiment()) {
                    tracker.trackEvent(RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_ADD_ID_DETAILS_PAGE)
                }
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_id_details)
        injectDependencies()
        if (savedInstanceState != null) {
            currentFragmentTag = savedInstanceState.getString("current_fragment_tag")
            // Clears restored back stack entries, such as the Aadhaar transaction, so that
            // readIdOptionFromIntent starts from an empty stack.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        readIdOptionFromIntent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_fragment_tag", currentFragmentTag)
    }

    override fun goBack() {
        // Only these two sources get an explicit RESULT_CANCELED; other sources finish with
        // whatever result was set earlier.
        if (source == "my_matches" || source == "my_zalvara") {
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }

    override fun showDigitalIdIntro() {
        // Writes into the activity's own intent, which is then handed back as the result data.
        intent.putExtra("id_verification_status_extra", "SUCCESSFUL")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showSelectIdLayer() {
        intent.putExtra("id_verification_status_extra", "ALREADY_VERIFIED")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showBecomeVerifiedLayer() {
        // Pops the Aadhaar transaction when it is on the back stack, which restores the form
        // fragment.
        super.onBackPressed()
        val existingFragments = supportFragmentManager.fragments
        // Takes the tag from the last fragment the manager lists; last() throws
        // NoSuchElementException if no fragment is attached.
        currentFragmentTag = existingFragments.last()::class.java.name
        addIdDetailsFragment.resetForm()
    }

    override fun launchAadhaarWebview(
        url: String,
        name: String,
        number: String,
        callbackUrl: String,
        cancelUrl: String
    ) {
        // Each launch replaces the arguments with the vendor URL, name, number, and success and
        // fail URLs under these keys.
        aadhaarVerificationFragment.arguments = bundleOf(
            "vendor_url_extra" to url,
            "name_extra" to name,
            "number_extra" to number,
            "success_url_extra" to callbackUrl,
            "fail_url_extra" to cancelUrl
        )
        supportFragmentManager.beginTransaction()
            .also {
                currentFragmentTag = aadhaarVerificationFragment::class.java.name
                it.replace(R.id.fl_container, aadhaarVerificationFragment)
                // This is the only transaction pushed onto the back stack, which lets
                // showBecomeVerifiedLayer pop it to return to the form.
                it.addToBackStack(aadhaarVerificationFragment::class.java.name)
            }
            .commit()
    }
}
