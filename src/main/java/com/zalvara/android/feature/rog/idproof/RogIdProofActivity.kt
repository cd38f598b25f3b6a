/*
 * Lets a registering member pick an ID document image and uploads it through RogIdProofViewModel
 * together with the registration extras. Two LiveData streams drive the screen. A successful
 * uploadState leads to fetchOverview. A successful verificationState leads to handleOverview,
 * which either logs the member in and opens home, or opens the stop page. Both streams switch the
 * same progress bar.
 */
package com.zalvara.android.feature.rog.idproof

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import bindings.FragmentRogIdProofBinding
import bluetick.verification.eligibility.BlueTickEligibility
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import viewmodel.ViewModelFactory as LambdaViewModelFactory
import javax.inject.Inject
import home.HomeActivityIntentSelector
import app.veltavel.di.AppModule
import viewstate.BlueTickViewModel

/**
 * Where the member proves identity with an ID document, after the selfie check was cancelled twice.
 * The selfie screen hands on its "medium", "cmtdom", "randomkey" and "abcToken" extras, which go with the
 * document; then, as after a selfie, the registration overview decides where the member goes.
 */
class RogIdProofActivity : BaseActivity() {

    lateinit var binding: FragmentRogIdProofBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var shouldShowBlueTick: BlueTickEligibility

    /**
     * Builds the view model in ID_PROOF mode. The viewModels delegate reads this field on first
     * access, so the injection in onCreate must come before setUp.
     */
    @Inject
    lateinit var rogIdProofViewModelFactory: RogIdProofViewModel.Factory
    private val viewModel: RogIdProofViewModel by viewModels {
        LambdaViewModelFactory { rogIdProofViewModelFactory.create(RogIdProofContract.VerificationMode.ID_PROOF) }
    }
    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. A cancelled pick returns null and uploads nothing.
     */
    private val chooseDocument = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::upload) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_rog_id_proof)
        InjectorHolder.injector.inject(this)
        setUp()
    }

    /** Logs that the selfie gave way to the ID proof ("selfie.verification.id_proof"). */
    override fun setUp() {
        binding.chooseIdProofButton.setOnClickListener { chooseDocument.launch("image/*") }
        // setUp runs on every onCreate, so a recreated screen logs this status again.
        val idProofStatus = SelfieVerificationTrackingPayload.Status.failed
        viewModel.logStatus(idProofStatus)
        viewModel.logStatusEvent(idProofStatus)
        viewModel.uploadState.observe(this) { state ->
            showProgress(state is BlueTickViewModel.Loading)
            when (state) {
                is BlueTickViewModel.Success -> {
                    showMessage(getString(R.string.rog_id_proof_uploaded))
                    fetchOverview()
                }
                is BlueTickViewModel.Error -> showMessage(state.message)
                else -> Unit
            }
        }
        viewModel.verificationState.observe(this) { state ->
            showProgress(state is BlueTickViewModel.Loading)
            when (state) {
                is BlueTickViewModel.Success -> handleOverview(state.data!!)
                is BlueTickViewModel.Error -> showMessage(state.message)
                else -> Unit
            }
        }
    }

    private fun upload(document: Uri) {
        // Reads the whole document into memory. If the resolver cannot open it, nothing is
        // uploaded and no message is shown.
        val bytes = contentResolver.openInputStream(document)?.use { it.readBytes() } ?: return
        // Each key maps to its extra, or to null when the extra is absent. The file name below
        // falls back to "id_proof".
        val registration = listOf("medium", "cmtdom", "randomkey").associateWith { intent.getStringExtra(it) }
        viewModel.submitIdProof(bytes, document.lastPathSegment ?: "id_proof", registration, intent.getStringExtra("abcToken"))
    }

    /** The overview request of the selfie screen. */
    private fun fetchOverview() {
        val params = hashMapOf("regmode" to "native-app", "format" to "mobile")
        for (key in listOf("enc", "reg_logger")) {
            // enc and reg_logger are added only when stored, so a missing preference leaves the
            // key out instead of sending null.
            AppPreferenceHelper.getInstance(this).getPreference(key)?.let { params[key] = it }
        }
        viewModel.fetchRogOverview(ZalvaraUtils.addDefaultParameter(this, params))
    }

    /** As on the selfie screen: let the member in (blue tick flow or personality tags), or show the stop page. */
    private fun handleOverview(rogOverviewModel: ROGOverviewModel) {
        // doLogin takes precedence over stopPage. When the overview has neither, the screen stays
        // as it is.
        val doLogin = rogOverviewModel.rogOverviewData.doLogin
        if (doLogin != null) {
            AppConstants.rogFlow = false
            viewModel.saveDoLogin(doLogin)
            // Clears verificationState so a later observer does not repeat this branch. The
            // current observer then receives null and only hides the progress bar.
            viewModel.onLoginHandled()
            appPreferenceHelper.setRegLogger(null)
            AppConstants.payToStayStoppageIsForNewUser = false
            ViewModelProvider(this, viewModelFactory).get(AppModule::class.java).setUserFlowComplete(true)
            AppConstants.landingVisible = false
            // A new user, or one with the blue tick enabled, lands on the blue tick flow; anyone
            // else lands on adding personality tags.
            val panel = if (shouldShowBlueTick.isNewUser() || shouldShowBlueTick.isBlueTickEnabled()) AppConstants.PANEL_ITEMS.BLUE_TICK_FLOW_REG
                else AppConstants.PANEL_ITEMS.ADD_PERSONALITY_TAGS
            val intent: Intent = homeActivityIntentSelector.intentFor(this)
            // Clearing the task removes this screen, so back from home does not return to it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The panel is sent as its ordinal, so reordering PANEL_ITEMS changes which panel home
            // opens.
            intent.putExtra("landing_panel", panel.ordinal)
            startActivity(intent)
            finish()
        } else if (rogOverviewModel.rogOverviewData.stopPage != null) {
            // Passes the whole overview as JSON under "rogData", which ROGStopPageActivity parses
            // to read its stop page.
            startActivity(Intent(this, ROGStopPageActivity::class.java).putExtra("rogData", Gson().toJson(rogOverviewModel)))
            finish()
        }
    }

    private fun showProgress(b: Boolean) {
        binding.progressBar.visibility = if (b) View.VISIBLE else View.GONE
    }
}
