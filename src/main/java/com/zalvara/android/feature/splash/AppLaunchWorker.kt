/*
 * Runs as a WorkManager worker at app launch. After field injection it authenticates
 * synchronously, and only on success does it send a DorvaNia batch request, sync after
 * authentication and schedule the push service. This worker receives the request's outcome through
 * the DorvaNiaCallback methods. A loaded response caches user data through UserDataCacher, whose
 * onSaved fetches the member's small and medium images. ActivitySecurity.check runs on an error,
 * or on a load whose caching did not report success, in either case only while the device is
 * online.
 */
package com.zalvara.android.feature.splash

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.InjectorHolder
import app.dorvania.BatchResponseHandler
import app.dorvania.DorvaNiaCallback
import security.ActivitySecurity
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator
import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor
import com.zalvara.android.feature.push_notification.service.PushAmplifierService
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import auth.AuthRepository
import image.ImageFetcher
import javax.inject.Inject

class AppLaunchWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), DorvaNiaCallback {


    /**
     * Both fields are filled by injectAppLaunchWorker in doWork, and reading either before that
     * throws.
     */
    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var authRepo: AuthRepository

    private fun requestDorvaNia() {
        val memberid = iPreferenceHelper.memberId
        val token = iPreferenceHelper.abcToken
        val batchRequestHandler = BatchResponseHandler(this)
        // The member id and token are read from preferences at call time, and the same member id
        // builds the request body.
        batchRequestHandler.handleBatchResponse(token, memberid, RequestGenerator.generateDorvaNiaRequestWithoutCount(memberid))
    }


    override fun onDorvaNiaLoaded(response: DorvaNiaResponse?) {
        // A one-element array lets LaunchCallback write a flag that this method reads after save()
        // returns. Only a value written before save() returns is seen there.
        val isSuccess = BooleanArray(1)
        isSuccess[0] = false
        UserDataCacher(LaunchCallback(isSuccess, this), this, iPreferenceHelper).save()
        if (ZalvaraUtils.checkInternetAvailable(applicationContext) && !isSuccess[0]) {
            ActivitySecurity.check(applicationContext)
        }
    }

    /**
     * A failed DorvaNia request triggers the same check, again only when online.
     */
    override fun onDorvaNiaError() {
        if (ZalvaraUtils.checkInternetAvailable(applicationContext)) {
            ActivitySecurity.check(applicationContext)
        }
    }



    override fun doWork(): Result {

        // Must come first: authRepo and iPreferenceHelper are lateinit and are used by everything
        // below.
        InjectorHolder.getInjector().injectAppLaunchWorker(this)

        when (authRepo.authenticate(false).status) {
            Status.UNSUCCESSFUL -> {
                return Result.failure()
            }
            Status.ERROR -> {
                return Result.failure()
            }
            Status.SUCCESS -> {

                // Runs in this order: start the DorvaNia request, sync, then schedule pushes.
                requestDorvaNia()
                authRepo.syncAfterAuth()
                PushAmplifierService.schedule()

            }
            else -> {}
        }


        // The result does not depend on the DorvaNia response or its callbacks.
        return Result.success()
    }

    /**
     * Caches user data with a null second argument to PreferenceCachingHelper. landingPage ignores
     * the landing page it is given.
     */
    private class UserDataCacher(userExtractor: UserDataExtractor, private val worker: AppLaunchWorker, iPreferenceHelper: IPreferenceHelper) : PreferenceCachingHelper(iPreferenceHelper, null, userExtractor) {

        override fun landingPage(landingPage: String) {
        }

        override fun onSaved() {
            val fetcher = ImageFetcher(worker.iPreferenceHelper.getMemberInfo())
            try {
                // If getting or fetching the small image throws NoSuchFieldException, the medium
                // fetch is skipped too and the trace is only printed.
                fetcher.fetch(worker.getApplicationContext(), fetcher.getSmall())
                fetcher.fetch(worker.getApplicationContext(), fetcher.getMedium())
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }

        }
    }
}
