/*
 * Registers a new FCM token passed in WorkManager input data. doWork saves it, then in order runs
 * the member token update, the token sender, the AppsFlyer uninstall token update, the
 * registration id save and two SOAAppLaunchHandler sends, whose callbacks record flags or tracking
 * events. The companion flag nonLoggedInTokenSent is shared by all instances, so the non-logged-in
 * send stops after one response. Any exception fails the run.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.TrackLogin
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.FirebaseTracking
import falcon.FalconUsecasesImpl
import falcon.TokenRequest
import retrofit2.Response
import tokensync.TokenSender

class RegistrationWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    // Nothing injects this worker (WorkManager's default factory makes it), so it makes its own.
    private val falconUsecases = FalconUsecasesImpl(context)
    /**
     * Marks in preferences that the app version was posted; called from the onResponse callback in
     * sendTokenToServer2.
     */
    private fun storeAppVersionPosted() {
        PreferenceUtil.getInstance(
            applicationContext
        ).setPreference("APP_VERSION_POSTED_ON_SERVER", "9.80.1")
    }

    private fun updateFcmTokenOnServer() {
        // Needs a member id or an abcToken; with both empty no request is made and only a failure
        // event is tracked.
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(applicationContext).memberId) &&
            TextUtils.isEmpty(
                AppPreferenceHelper.getInstance(applicationContext).abcToken
            )
        ) {
            FirebaseTracking.trackEvent("FCM_TOKEN_UPDATE_FAILURE")
        } else {
            val request = TokenRequest("")
            falconUsecases.sendToken(request, object : FalconUsecasesImpl.ApiCallback {
                override fun onApiResponse(responseData: ResponseData?) {
                    // Null or empty response data counts as an API failure.
                    if (responseData == null || responseData.data.isEmpty()) {
                        FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
                    } else if (responseData.data[request.token] != null && (responseData.data[request.token] as TrackLogin).action_status) {
                        AppPreferenceHelper.getInstance(applicationContext).setTokenSendOnServer(
                            true
                        )
                    } else {
                        FirebaseTracking.trackEvent("FCM_TOKEN_API_FAILURE")
                    }
                }

            })
        }
    }

    private fun sendTokenToServer2() {
        // Sends only when the abc preference is non-empty; onFailure ignores errors, so nothing is
        // stored then.
        if (PreferenceUtil.getInstance(
                applicationContext
            ) != null
            && !TextUtils.isEmpty(
                PreferenceUtil.getInstance(
                    applicationContext
                ).getPreference("abc")
            )
        ) {
            SOAAppLaunchHandler(
                applicationContext,
                object : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
                    override fun onResponse(response: Response<Any>?) {
                        storeAppVersionPosted()
                    }

                    override fun onFailure(t: Throwable) {
                    }
                }
            ).sendTokenToServer()
        }
    }

    private fun sendTokenForNonLoggedInUser2() {
        // Once any response has set the companion flag, later runs in this process skip the send.
        if (nonLoggedInTokenSent) return
        val handler = SOAAppLaunchHandler(
            applicationContext,
            NonLoggedInTokenListener()
        )
        handler.sendTokenForNonLoggedInUser()
    }

    override fun doWork(): Result {
        try {
            // With no token in the input nothing runs and the job still reports success.
            inputData.getString(FCM_TOKEN_KEY)?.let { fcmToken ->
                // Save the same in preference
                AppPreferenceHelper.getInstance(applicationContext).setFcmToken(fcmToken)
                updateFcmTokenOnServer()
                TokenSender.instance.sendToken(applicationContext, fcmToken)
                AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, fcmToken)
                saveGcmRegistrationId(
                    (
                        inputData.getString(FCM_TOKEN_KEY)!!
                    )
                )
                sendTokenToServer2()
                sendTokenForNonLoggedInUser2()
            }
        } catch (e: Exception) {
            // Any exception from the steps above lands here, so later steps are skipped,
            // send_token_to_server is set to false and the run fails.
            val params = java.util.HashMap<String, Any>()
            params.put("deviceId", AppPreferenceHelper.getInstance(applicationContext).gaid)
            PreferenceUtil.getInstance(applicationContext).setPreference("send_token_to_server", false)
            return Result.failure()
        }
        return Result.success()
    }

    private fun saveGcmRegistrationId(token: String?) {
        PreferenceUtil.getInstance(applicationContext).setPreference("gcm_registration_id", token)
    }

    /**
     * Sets the shared flag on every onResponse call without inspecting the response, and leaves it
     * unset on failure so a later run sends again.
     */
    private class NonLoggedInTokenListener : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
        override fun onResponse(response: Response<Any>?) {
            setNonLoggedInTokenSent(true)
        }

        override fun onFailure(t: Throwable) {
        }
    }

    companion object {
        private val FCM_TOKEN_KEY = "FCM_TOKEN"
        /**
         * Held in memory only, so it starts as false again in each new process.
         */
        private var nonLoggedInTokenSent = false

        @JvmStatic
        fun getFcmTokenKey(): String {
            return FCM_TOKEN_KEY
        }

        fun setNonLoggedInTokenSent(nonLoggedInTokenSent: Boolean) {
            this.nonLoggedInTokenSent = nonLoggedInTokenSent
        }
    }
}
