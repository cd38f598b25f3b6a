/*
 * Handles a push notification as a WorkManager job: the input data becomes a string map, then
 * PushNotificationData, which the injected handler pool processes before the job reports success.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.InjectorHolder
import handlers.NotificationHandlerPool
import javax.inject.Inject
import app.tracking2.EventMapper
import push.PushNotificationData

class NewNotificationProcessWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var pool: NotificationHandlerPool

    override fun doWork(): Result {
        // Must run first, since reading the lateinit pool before injection throws.
        InjectorHolder.getInjector().inject(this)

        val data = EventMapper.toStringMap(inputData.keyValueMap)
        "NewNotificationProcessWorker $data"

        val notificationData = PushNotificationData.fromMap(data)
        pool.handle(notificationData, applicationContext)

        return Result.success()
    }
}
