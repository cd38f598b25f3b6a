/*
 * Runs the selfie liveness step of the ROG id-proof flow and then routes the user based on a
 * server overview. A button tap calls startLivenessCheck, and the result arrives in
 * onActivityResult. A successful check goes through handleLivenessResult, which uploads the
 * result. A successful upload triggers startVerification, whose overview response reaches
 * handleOverview and opens either the home screen or a stop page. The two observed flags make sure
 * each view-model state stream gets only one observer, and each step also logs a tracking status
 * through the view model.
 */
package com.zalvara.android.feature.rog.idproof

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.StartSelfieVerificationBinding
import bluetick.verification.eligibility.BlueTickEligibility
import co.invoid.livenesscheck.LivenessApiResponse
import co.invoid.livenesscheck.LivenessHelper
import co.invoid.livenesscheck.LivenessResponse
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import app.di3.InjectorHolder
import viewmodel.ViewModelFactory as LambdaViewModelFactory
import javax.inject.Inject
import home.HomeActivityIntentSelector
import app.veltavel.di.AppModule
import viewstate.BlueTickViewModel

class RogSelfieVerificationActivity : BaseActivity() {

    lateinit var startSelfieVerificationBinding: StartSelfieVerificationBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var shouldShowBlueTick: BlueTickEligibility

    @Inject
    lateinit var rogIdProofViewModelFactory: RogIdProofViewModel.Factory
    /**
     * Created lazily on first access with SELFIE mode, so it must not be touched before injection
     * in onCreate. Otherwise the lateinit factory is still unset and throws.
     */
    private val viewModel: RogIdProofViewModel by viewModels {
        LambdaViewModelFactory { rogIdProofViewModelFactory.create(RogIdProofContract.VerificationMode.SELFIE) }
    }
    /**
     * Set only when the launching intent carries it, and forwarded to RogIdProofActivity after
     * repeated cancels.
     */
    private var abcToken: String? = null

    /**
     * Starts at 1, so the first cancel only raises it to 2, and the second cancel (2 >= 2) leaves
     * for RogIdProofActivity.
     */
    private var retryCount = 1

    /**
     * Guard so repeated calls to startVerification register a single verification observer.
     */
    private var verificationObserved = false

    /**
     * Guard so repeated liveness submissions register a single upload observer.
     */
    private var uploadObserved = false

    /**
     * Obtained through the injected factory in onCreate and used only to mark the user flow
     * complete before leaving for home.
     */
    lateinit var payToStayViewModel: AppModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSelfieVerificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_rog_selfie_verification)
        InjectorHolder.injector.inject(this)
        if (intent.hasExtra("abcToken")){
            abcToken = intent.getStringExtra("abcToken")
        }
        // Needs viewModelFactory, so it must stay after the inject call.
        payToStayViewModel = ViewModelProvider(this, viewModelFactory).get(AppModule::class.java)
        setUp()
    }

    override fun setUp() {
        startSelfieVerificationBinding.startSelfieButton.setOnClickListener { startLivenessCheck() }
        // The "viewed" status is logged once per onCreate, both as a status and as an event.
        val viewedStatus = SelfieVerificationTrackingPayload.Status.viewed
        viewModel.logStatus(viewedStatus)
        viewModel.logStatusEvent(viewedStatus)
    }

    fun startVerification() {
        // Without a connection, no request is made and no observer is registered.
        if (!Utility.checkInternetAvailable(this)){
            showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        val params = HashMap<String, String>()

        params["regmode"] = "native-app"
        params["format"] = "mobile"

        // Each preference is added only when present, so absent values are omitted rather than
        // sent as empty.
        if (AppPreferenceHelper.getInstance(this).getPreference("enc") != null){
            params["enc"] = AppPreferenceHelper.getInstance(this).getPreference("enc")
        }
        if (AppPreferenceHelper.getInstance(this).getPreference("reg_logger") != null){
            params["reg_logger"] = AppPreferenceHelper.getInstance(this).getPreference("reg_logger")
        }
        // The map actually sent is whatever ZalvaraUtils.addDefaultParameter returns for these
        // params.
        val defaultParams: Map<String, String> = ZalvaraUtils.addDefaultParameter(this, params)
        viewModel.fetchRogOverview(defaultParams)
        // The observer is registered after the fetch is requested. The flag makes later calls skip
        // registration.
        observeVerificationState()
    }
    private fun observeVerificationState() {
        if (verificationObserved) return
        verificationObserved = true
        // Loading shows the progress bar. Success and Error hide it, then route or show the
        // message.
        viewModel.verificationState.observe(this) { state ->
            when (state) {
                is BlueTickViewModel.Success -> {
                    showProgress(false)
                    handleOverview(state.data!!)
                }

                is BlueTickViewModel.Error -> {
                    showProgress(false)
                    showMessage(state.message)
                }

                is BlueTickViewModel.Loading -> {
                    showProgress(true)
                }
            }
        }
    }

    /**
     * Same as navigateToBlueTickFlow except for the landing panel. Both clear the reg logger,
     * reset the shared AppConstants flags and mark the flow complete before starting home.
     */
    private fun navigateToPersonalityTags(context: Context) {
        appPreferenceHelper.setRegLogger(null)
        AppConstants.payToStayStoppageIsForNewUser = false
        payToStayViewModel.setUserFlowComplete(true)
        AppConstants.landingVisible = false

        val intent: Intent = homeActivityIntentSelector.intentFor(context)
        // NEW_TASK plus CLEAR_TASK replace the whole back stack, so back cannot return to this
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.ADD_PERSONALITY_TAGS.ordinal)
        startActivity(intent)
        finish()

    }

    private fun navigateToBlueTickFlow(context: Context) {
        appPreferenceHelper.setRegLogger(null)
        AppConstants.payToStayStoppageIsForNewUser = false
        payToStayViewModel.setUserFlowComplete(true)
        AppConstants.landingVisible = false

        val intent: Intent = homeActivityIntentSelector.intentFor(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.BLUE_TICK_FLOW_REG.ordinal)
        startActivity(intent)
        finish()

    }

    /**
     * If doLogin is present, the login is saved and the user goes home. Otherwise, if stopPage is
     * present, the stop page opens. When both are null nothing happens and the user stays here.
     */
    fun handleOverview(rogOverviewModel: ROGOverviewModel) {
        if (rogOverviewModel.rogOverviewData.doLogin != null) {
            AppConstants.rogFlow = false
            viewModel.saveDoLogin(rogOverviewModel.rogOverviewData.doLogin)
            viewModel.onLoginHandled()

            // Either condition alone sends the user to the blue tick panel; only when both are
            // false does personality tags open.
            if (shouldShowBlueTick.isNewUser() || shouldShowBlueTick.isBlueTickEnabled()){
                navigateToBlueTickFlow(this@RogSelfieVerificationActivity)
            }else {
                navigateToPersonalityTags(this@RogSelfieVerificationActivity)
            }


        } else {
            if (rogOverviewModel.rogOverviewData.stopPage != null) {
                val intent = Intent(this, ROGStopPageActivity::class.java)
                // The whole overview model travels as a JSON string under "rogData".
                intent.putExtra("rogData", Gson().toJson(rogOverviewModel))
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Logs "started" before launching the liveness screen, whose outcome comes back through
     * onActivityResult.
     */
    fun startLivenessCheck() {
        val startedStatus = SelfieVerificationTrackingPayload.Status.started
        viewModel.logStatus(startedStatus)
        viewModel.logStatusEvent(startedStatus)
        LivenessHelper.with(this@RogSelfieVerificationActivity, "YOUR_LIVENESS_AUTH_KEY")
            .start()
    }
    /**
     * On success the upload leads straight into startVerification, chaining the upload and the
     * overview fetch.
     */
    private fun observeUploadState() {
        if (uploadObserved) return
        uploadObserved = true
        viewModel.uploadState.observe(this) { state ->
            when (state) {
                is BlueTickViewModel.Success -> {
                    showProgress(false)
                    showMessage("Selfie uploaded successfully!!")
                    startVerification()
                }

                is BlueTickViewModel.Error -> {
                    showProgress(false)
                    showMessage(state.message)
                }

                is BlueTickViewModel.Loading -> {
                    showProgress(true)
                }

                else -> {
                    "".let {
                        state.toString()
                    }

                }
            }
        }
    }

    /**
     * Builds the upload model from the liveness response, with the selfie path used as both
     * referenceId and selfieId.
     */
    fun handleLivenessResult(livenessResponse: LivenessApiResponse?, selfieFilePath: String?) {
        var probability = livenessResponse?.probability

        // An exact 0.0 becomes 0.1 (0.0 → 0.1, 0.73 stays 0.73). A null probability, from a null
        // response, stays null.
        if(probability == 0.0){
            probability = 0.1
        }

        val livenessRequestModel =
            VideoStatusRequestModel(
                liveness = VideoStatusRequestModel.LivenessData(
                    faceSimilarity = VideoStatusRequestModel.FaceSimilarity(
                        VideoStatusRequestModel.Liveness(
                            probability,  0.0, 0.0), referenceId = selfieFilePath,
                        selfieId = selfieFilePath
                    )
                ), message = livenessResponse?.message,
                status = livenessResponse?.status,
                utcTimestamp = livenessResponse?.utcTimestamp, transactionId = livenessResponse?.transactionId,
                userId = livenessResponse?.userId
            )
        viewModel.submitLivenessResult(livenessRequestModel)
        // As with verification, the observer is attached after submission and only on the first
        // call.
        observeUploadState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the liveness check screen
        if (requestCode == 666) {
            var authorizationResultCode: Int? = null
            var livenessResponse: LivenessApiResponse? = null
            var selfieFilePath: String? = null
            when(resultCode) {
                Activity.RESULT_OK -> {
                    // Liveness check done successfully
                    val completedStatus = SelfieVerificationTrackingPayload.Status.completed
                    viewModel.logStatus(completedStatus)
                    viewModel.logStatusEvent(completedStatus)
                    // Missing data or extra leaves both path and response null, and they are still
                    // submitted.
                    val livenessResult = data?.getParcelableExtra<LivenessResponse>("liveness_result")
                    selfieFilePath = livenessResult?.selfieFilePath
                    livenessResponse = livenessResult?.livenessApiResponse
                    Log.d(logTag, "$livenessResponse   $selfieFilePath")
                    handleLivenessResult(livenessResponse, selfieFilePath)

                }
                Activity.RESULT_CANCELED -> {
                    val cancelledStatus = SelfieVerificationTrackingPayload.Status.cancel
                    viewModel.logStatus(cancelledStatus)
                    viewModel.logStatusEvent(cancelledStatus)
                    // Trace: first cancel sees 1, increments to 2 and stays. Second cancel sees 2
                    // and opens the id-proof screen.
                    if (retryCount >= 2){
                        val intent = Intent(this, RogIdProofActivity::class.java)
                        // Copies these extras from the intent that started this activity, so the
                        // id-proof screen receives the same values.
                        intent.putExtra("medium", getIntent()?.getStringExtra("medium"))
                        intent.putExtra("cmtdom", getIntent()?.getStringExtra("cmtdom"))
                        intent.putExtra("randomkey", getIntent()?.getStringExtra("randomkey"))
                        intent.putExtra("abcToken", abcToken)
                        startActivity(intent)
                        finish()
                    }else {
                        retryCount += 1
                    }

                    // Liveness check has been cancelled
                }
                else -> {
                    authorizationResultCode = data?.getIntExtra("authorization_result", -1)

                }
            }
        }
    }

    private val logTag = "RogSelfie"

    /**
     * Shared by both observers: true shows the progress bar, false removes it from layout with
     * GONE.
     */
    fun showProgress(b: Boolean) {
        startSelfieVerificationBinding.progressBar.visibility = if (b) View.VISIBLE else View.GONE
    }
}
