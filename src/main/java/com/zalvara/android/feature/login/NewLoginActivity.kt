/*
 * Sends the entry screen down one of three paths, chosen from the stored session and the intent's
 * data. A signed-in member with a link gets home plus the link's handling, and one without a link
 * goes straight home. Anyone not signed in gets the form. The form's sign-in runs on the IO
 * dispatcher inside lifecycleScope and then waits on the unique app-launch work, so home opens
 * only after both. Each path that opens home copies this intent's extras onto home's intent.
 */
package com.zalvara.android.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import accountsettings.AccountSettingsIntentHandler
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import experiment.AnalyticsHelper
import app.di3.InjectorHolder
import app.di6.AppExecutors
import app.experiments.sync.ExperimentSyncer
import app.tracking.EventTracker
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import core.dispatchers.CoroutineDispatchers
import deeplink.handleDeepLink
import di.factory.LoginApi
import di.factory.LoginUseCasesContract
import encoding.Base64Encoder
import home.HomeActivityIntentSelector
import missingdetails.MissingDetailsInputDataHolder
import ondeck.OnDeckUseCase
import payment.launch.PaymentLauncher
import registration.page1_4.Page1_4Activity
import profile.interaction.InteractionResolverApi
import tracking.events.DeeplinkAppLaunchTracking
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zalvara.android.feature.splash.AppLaunchWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Login, the logout target and the host of deep links (intent data).
 *
 * A deep link is resolved with handleDeepLink: for a signed-in member home opens and the link's
 * interactions run over it; otherwise only its referrer is kept and the login form shows. The form
 * signs in with member login or e-mail and password through the login use cases (the session stored,
 * the login experiment synced), runs the app-launch work (the member's details, as at a launch) and opens home once it is done.
 */
class NewLoginActivity : BaseActivity() {

    @Inject lateinit var accountSettingsIntentHandler: AccountSettingsIntentHandler
    @Inject lateinit var adBannerTracking: AdBannerTracking
    @Inject lateinit var adBannerUseCase: AdBannerUseCase
    @Inject lateinit var appCoroutineDispatchers: CoroutineDispatchers
    @Inject lateinit var referrerUseCase: AppExecutors
    @Inject lateinit var base64: Base64Encoder
    @Inject lateinit var deeplinkTracking: DeeplinkAppLaunchTracking
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var homeActivityIntentSelector: HomeActivityIntentSelector
    @Inject lateinit var preferenceHelper: IPreferenceHelper
    @Inject lateinit var loginApi: LoginApi
    @Inject lateinit var loginUseCases: LoginUseCasesContract
    @Inject lateinit var missingDetailsInputDataHolder: MissingDetailsInputDataHolder
    @Inject lateinit var onDeckUseCase: OnDeckUseCase
    @Inject lateinit var paymentsFlowLauncher: PaymentLauncher
    @Inject lateinit var processDeeplink: InteractionResolverApi
    @Inject lateinit var reg2Case: ExperimentSyncer
    @Inject lateinit var trackerManager: EventTracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes right after super.onCreate and before isSignedIn, which reads the
        // injected preference helper; the lateinit fields throw if read earlier.
        InjectorHolder.injector.inject(this)
        val signedIn = isSignedIn()
        // With link data, a signed-in member has home started first and this screen finishes only
        // when the link's handling calls onCompleted; a member who is not signed in falls through
        // to the form once handleDeepLink returns.
        if (intent?.data != null) {
            if (signedIn) openHome()
            handleDeepLink(
                appCoroutineDispatchers = appCoroutineDispatchers,
                processDeeplink = processDeeplink,
                processInteractions = signedIn,
                base64 = base64,
                accountSettingsIntentHandler = accountSettingsIntentHandler,
                adBannerTracking = adBannerTracking,
                adBannerUsecase = adBannerUseCase,
                onCompleted = { if (signedIn) finish() },
                paymentsFlowLauncher = paymentsFlowLauncher,
                iPreferenceHelper = preferenceHelper,
            )
            // Returning here keeps a signed-in member from ever seeing the login form while the
            // link is being handled.
            if (signedIn) return
        } else if (signedIn) {
            // No link and a stored session: home opens and this screen leaves the back stack at
            // once.
            openHome()
            finish()
            return
        }
        showLoginForm()
    }

    private fun showLoginForm() {
        setContentView(R.layout.activity_new_login)
        val login = findViewById<EditText>(R.id.login_input)
        val password = findViewById<EditText>(R.id.password_input)
        val button = findViewById<Button>(R.id.login_button)
        val error = findViewById<TextView>(R.id.login_error)
        findViewById<View>(R.id.register_button).setOnClickListener { startActivity(Intent(this, Page1_4Activity::class.java)) }
        findViewById<View>(R.id.forgot_password_link).setOnClickListener {
            // The trimmed login typed so far goes to the forgot-password screen as "username".
            startActivity(Intent(this, ForgotPasswordPreOtpActivity::class.java).putExtra("username", login.text.toString().trim()))
        }
        button.setOnClickListener {
            // Hiding the last error and disabling the button keeps a second tap from starting
            // another sign-in while this one runs.
            error.visibility = View.GONE
            button.isEnabled = false
            lifecycleScope.launch {
                // runCatching turns any exception from the login use cases, the repository's
                // IOException with the server's message among them, into the failure branch below.
                val result = runCatching {
                    withContext(appCoroutineDispatchers.io) {
                        // The login is trimmed but the password is sent exactly as typed.
                        loginUseCases.login(login.text.toString().trim(), password.text.toString())
                    }
                }
                // Re-enabled before either branch, so after a failure the member can try again.
                button.isEnabled = true
                result.onSuccess {
                    // The app-launch work stores the member's details, premium status among them, as at a launch
                    // (SplashScreenActivity); home opens once it is done, so its first screen reads them.
                    val launchWork = OneTimeWorkRequest.Builder(AppLaunchWorker::class.java).build()
                    val workManager = WorkManager.getInstance(applicationContext)
                    // REPLACE under the fixed name cancels any AppLaunchWorker work still queued
                    // or running and runs this request instead.
                    workManager.enqueueUniqueWork("AppLaunchWorker", ExistingWorkPolicy.REPLACE, launchWork)
                    // Suspends until the work is finished, and success, failure and cancellation
                    // all count as finished, so home opens even when the work fails; the flow may
                    // emit null before the work is known.
                    workManager.getWorkInfoByIdFlow(launchWork.id).first { it?.state?.isFinished == true }
                    openHome()
                    finish()
                }.onFailure {
                    // The exception's own message is shown; login_failed is used only when that
                    // message is null.
                    error.text = it.message ?: getString(R.string.login_failed)
                    error.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openHome() {
        // The selector builds home's intent, and the extras this screen was started with are
        // copied onto it so they reach home.
        startActivity(homeActivityIntentSelector.createIntent(this).apply { intent.extras?.let { putExtras(it) } })
    }

    /**
     * Signed in means both memberId and abcToken are stored and non-empty; if either is missing
     * the member gets the form.
     */
    private fun isSignedIn(): Boolean =
        !preferenceHelper.memberId.isNullOrEmpty() && !preferenceHelper.abcToken.isNullOrEmpty()
}
