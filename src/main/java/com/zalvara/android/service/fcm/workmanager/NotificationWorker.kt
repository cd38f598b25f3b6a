/*
 * Passes a push notification's WorkManager input, converted to a string map, to the injected
 * PushNotificationHandler with the application context, then reports success.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.InjectorHolder
import javax.inject.Inject
import app.tracking2.EventMapper
import push.PushNotificationHandler

class NotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var pushNotificationProcessor: PushNotificationHandler

    override fun doWork(): Result {
        // Injects before pushNotificationProcessor is read; the lateinit field is unset until
        // then.
        InjectorHolder.getInjector().inject(this)

        EventMapper.toStringMap(inputData.keyValueMap).let {
            pushNotificationProcessor.handle(applicationContext, it)
        }

        return Result.success()
    }
}
