/*
 * A WorkManager job that saves the value returned by Utils.getUUID as the GAID preference, passes
 * the stored value to the AppsFlyer SDK and copies it into the shared AppConstants.DEVICE_ID
 * field. It reports success every time it runs.
 */
package com.zalvara.android.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants

class DeviceIdWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        AppPreferenceHelper.getInstance(MyApplication.getInstance()).setGAID(Utils.getUUID(MyApplication.getInstance()))
        //setGaId to AFF
        AppsFlyerLib.getInstance().setAndroidIdData(AppPreferenceHelper.getInstance(MyApplication.getInstance()).gaid)
        // The value is read back from preferences rather than reused, so DEVICE_ID holds exactly
        // what was persisted.
        AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(applicationContext).getGAID()

        return Result.success()
    }
}
