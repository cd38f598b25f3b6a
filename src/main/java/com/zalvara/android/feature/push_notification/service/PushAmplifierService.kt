/*
 * Runs as a periodic background worker that asks a repository for pushes not yet delivered and
 * replays each one through tracking and the notification handler. Before each query it stores a
 * fetch time eight hours back. Each push's "GCM" payload is parsed as JSON, and its "data" object
 * is flattened into a string map for both calls. A failed query becomes an analytics event, plus a
 * Crashlytics report when no message is present. The companion enqueues or cancels the work under
 * the shared unique name "PushAmplifierService".
 */
package com.zalvara.android.feature.push_notification.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import result.ErrorResult as ApiError
import result.Success as ApiSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di3.InjectorHolder
import org.json.JSONObject
import pushdata.PushNotificationRepository
import push.PushNotificationHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushAmplifierService(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var pushNotificationProcessor: PushNotificationHandler

    override suspend fun doWork(): Result {
        // Injection must run before the repository or handler is read, because touching an unset
        // lateinit field throws UninitializedPropertyAccessException.
        InjectorHolder.getInjector().inject(this)
        // 1000 × 60 × 60 × 8 = 28,800,000 ms, so a run at 20:00 stores a fetch time of 12:00.
        val fetchTime = System.currentTimeMillis() - (1000L * 60L * 60L * 8L)

        // The fetch time is written before the undelivered pushes are requested, on every run.
        pushNotificationRepository.updateFetchTime(fetchTime)
        val undeliveredPush = pushNotificationRepository.getUndeliveredPushes()

        if(undeliveredPush is ApiSuccess) {
            val list = undeliveredPush.data

            list.forEach {
                // A missing or non-string "GCM" value, bad JSON or no "data" object throws here,
                // and doWork ends without reaching Result.success().
                val fcmPayload = JSONObject(it.payload["GCM"] as String).getJSONObject("data")

                val data = mutableMapOf<String, String>()
                // Each value goes through toString, so numbers and nested objects arrive as text.
                // For example, a "count" of 3 becomes "3".
                fcmPayload.keys().forEach { key ->
                    data[key] = fcmPayload[key].toString()
                }

                // Tracking and handling receive the same map, with tracking first, for each push
                // in list order.
                PushNotificationTrackingService.track(context, data)
                pushNotificationProcessor.handle(context, data)
            }
        } else if(undeliveredPush is ApiError) {
            // A non-null message gives an event such as "PUSH_AMP_ERR_timeout". When the message
            // is null, the throwable's simple class name is tracked and the exception is recorded
            // instead.
            undeliveredPush.message?.let { message ->
                FirebaseTracking.trackEvent("PUSH_AMP_ERR_$message")
            } ?: undeliveredPush.throwable.let { throwable ->
                FirebaseTracking.trackEvent("PUSH_AMP_ERR_${throwable.javaClass.simpleName}")
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
        // Success is returned for success, error and any other result type, so WorkManager never
        // retries a run. The next attempt comes from the periodic schedule.
        return Result.success()
    }

    companion object WorkScheduler {

        fun schedule() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The work repeats every four hours, and the first run is delayed by one second. Runs
            // wait for a connected network, and the tag matches the unique work name.
            val request = PeriodicWorkRequest.Builder(PushAmplifierService::class.java, 4L, TimeUnit.HOURS)
                .setInitialDelay(1L, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag("PushAmplifierService")
                .build()

            // With KEEP, an existing work entry under this name stays and the new request is
            // dropped. Repeated schedule calls therefore do not reset the period or the delay.
            WorkManager.getInstance(MyApplication.getInstance())
                .enqueueUniquePeriodicWork(
                    "PushAmplifierService",
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        }

        /**
         * Cancels by the same unique name that schedule uses, so any enqueued or running instance
         * is stopped.
         */
        fun cancel() {
            WorkManager.getInstance(MyApplication.getInstance())
                .cancelUniqueWork("PushAmplifierService")
        }

    }
}
