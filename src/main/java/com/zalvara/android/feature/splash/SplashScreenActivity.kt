package com.zalvara.android.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zalvara.android.service.DeviceIdIntentService
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.login.NewLoginActivity
import home.HomeActivityIntentSelector
import app.notification.tracking.NotificationDataHandler
import javax.inject.Inject

/**
 * The launcher. A signed-in member (member id and token stored) gets the app-launch work
 * (AppLaunchWorker: authenticate, load the dashboard, cache the user) and lands on home with the
 * launch extras; anyone else goes to login.
 */
class SplashScreenActivity : BaseActivity() {

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    /** Tracks a launch from a tapped push (its data rides in the launch extras). */
    @Inject
    lateinit var notificationDataHandler: NotificationDataHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectSplashScreen(this)
        setContentView(R.layout.activity_splash)
        intent.extras?.let { extras -> notificationDataHandler(extras.keySet().associateWith { extras.get(it) }) }
        DeviceIdIntentService.startDeviceIdService(this)
        val next = if (isSignedIn()) {
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "AppLaunchWorker", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(AppLaunchWorker::class.java).build()
            )
            homeActivityIntentSelector.createIntent(this)
        } else {
            Intent(this, NewLoginActivity::class.java)
        }
        intent.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }

    private fun isSignedIn(): Boolean =
        !preferenceHelper.memberId.isNullOrEmpty() && !preferenceHelper.abcToken.isNullOrEmpty()
}
