/*
 * An IntentService that processes one push payload per intent on its worker thread. On Android O
 * and later it first makes itself a foreground service, using a notification from
 * ForegroundNotificationFactory. It then flattens the intent extras into a string map, builds
 * PushNotificationData from it and hands that to the injected NotificationHandlerPool, and finally
 * leaves the foreground state. Each of the three stages catches and reports its own exceptions, so
 * a failure in one does not skip the next.
 */
package com.zalvara.android.service.fcm

import notification.ForegroundNotificationFactory
import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import di.AppInjector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.tracking.FirebaseTracking
import push.PushNotificationData
import handlers.NotificationHandlerPool
import java.util.Random
import javax.inject.Inject

class NotificationPushWrapper : IntentService("NPushWrapper") {
    private val tag = "NotificationPushWrapper"

    @Inject
    lateinit var pool: NotificationHandlerPool


    /**
     * Keeps only extras whose value is a String, because getString yields null for other types. A
     * null bundle or one with no string values produces an empty map.
     */
    private fun bundleToMap(extras: Bundle?): Map<String,String> {
        val map = mutableMapOf<String,String>()
        val ks = extras?.keySet()
        ks?.forEach {
                key -> extras?.getString(key)?.let { map[key] = it }
        }
        return map
    }

    override fun onCreate() {
        super.onCreate()
        // Injecting in onCreate makes pool ready before the first onHandleIntent call.
        AppInjector.getComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = ForegroundNotificationFactory.create(
                    channelId = "Notifications",
                    notificationManager = notificationManager,
                    appContext = applicationContext,
                )
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // A fresh random id is used for the foreground notification on each intent.
                    // From API 34 the data-sync service type is also passed.
                    startForeground(Random().nextInt(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                } else {
                    startForeground(Random().nextInt(), notification)
                }
            }catch (ex: Exception){
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        try {
            val data = bundleToMap(intent?.extras)
            // The notification_B event is logged before parsing, so it is counted even when
            // parsing or handling then throws.
            FirebaseTracking.trackEvent("notification_B")
            pool.handle(PushNotificationData.fromMap(data), applicationContext)
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true also removes the foreground notification. This step runs even when
                // handling failed.
                stopForeground(true)
            }catch (ex: Exception){
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }
}
