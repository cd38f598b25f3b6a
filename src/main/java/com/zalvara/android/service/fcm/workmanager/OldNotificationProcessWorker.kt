/*
 * Parses a JSON notification from the worker's input data into an FCMMessageModel and passes it to
 * a freshly started FcmProcessor, reporting success whether or not anything was processed.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import fcm.FcmProcessor

class OldNotificationProcessWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private lateinit var fcmProccesor : FcmProcessor

    override fun doWork(): Result {
        fcmProccesor = FcmProcessor().apply { start() }

        inputData.let { data ->
            if (data.hasKeyWithValueOfType(NOTIFICATION_KEY, String::class.java)) {
                fcmProccesor.process(Gson().fromJson(data.getString(NOTIFICATION_KEY), FCMMessageModel::class.java))
            }
        }

        return Result.success()
    }

    companion object {
        private const val NOTIFICATION_KEY = "notification_data"
    }
}
