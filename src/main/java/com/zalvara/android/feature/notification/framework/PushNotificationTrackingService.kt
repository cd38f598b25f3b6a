/*
 * Queues push-notification tracking events on a JobIntentService so that sending happens in
 * background work rather than on the caller's thread. Callers use enqueue for a ready-made event,
 * or track to build one from a push data map. Both serialize the event to JSON under the "PAYLOAD"
 * extra and share job id 2344212. onCreate injects the sender before any work runs. onHandleWork
 * then deserializes the payload and calls trackDelivery when the "delivered" flag is true,
 * otherwise track.
 */
package com.zalvara.android.feature.notification.framework

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di3.InjectorHolder
import javax.inject.Inject
import notificationevent.NotificationEventSender
import notificationevent.NotificationTrackingEvent

class PushNotificationTrackingService : JobIntentService() {

    companion object Launcher {

        /**
         * No "delivered" extra is added, so onHandleWork reads false and routes this event to
         * track, not trackDelivery.
         */
        fun enqueue(context: Context, payload: NotificationTrackingEvent) {
            val intent = Intent(context, PushNotificationTrackingService::class.java)
            intent.putExtra("PAYLOAD", Gson().toJson(payload))
            JobIntentService.enqueueWork(context,
                PushNotificationTrackingService::class.java,
                2344212,
                intent)
        }

        /**
         * Missing map keys become null fields. "amplified" becomes true only for the text "true"
         * in any case, any other text gives false, and absence gives null. Any exception here is
         * printed and reported to Crashlytics, and nothing is enqueued.
         */
        fun track(context: Context, data: Map<String, String>) {
            try {
                val payload = NotificationTrackingEvent(
                    AppPreferenceHelper.getInstance(context).memberInfo.memberLogin,
                    firestoreSync = "1",
                    type = data["type"],
                    evtRef = data["evt_ref"],
                    tid = data["tid"],
                    trackingJson = data["style"],
                    amplified = data["amplified"]?.toBoolean()
                )

                val intent = Intent(context, PushNotificationTrackingService::class.java)
                intent.putExtra("PAYLOAD", Gson().toJson(payload))
                intent.putExtra("delivered", true)
                JobIntentService.enqueueWork(context,
                    PushNotificationTrackingService::class.java,
                    2344212,
                    intent)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Subclassing TypeToken captures the generic type so Gson can build a
     * NotificationTrackingEvent from JSON.
     */
    class PayloadTypeToken : TypeToken<NotificationTrackingEvent>()

    @Inject
    lateinit var notificationTrackingSnowplow: NotificationEventSender

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before onHandleWork, or the lateinit sender would throw when
        // first read.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        try {
            // A missing extra makes !! throw, which lands in the catch block below.
            val jsonString = intent.getStringExtra("PAYLOAD")!!

            val payload: NotificationTrackingEvent =
                Gson().fromJson(jsonString, PayloadTypeToken().type)

            if (intent.getBooleanExtra("delivered", false)) {
                notificationTrackingSnowplow.trackDelivery(payload)
            }
            else {
                notificationTrackingSnowplow.track(payload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The event name carries the exception's simple class name, so each failure type is
            // counted separately.
            FirebaseTracking.trackEvent("PNTS_EX_${e.javaClass.simpleName}")
        }
    }
}
