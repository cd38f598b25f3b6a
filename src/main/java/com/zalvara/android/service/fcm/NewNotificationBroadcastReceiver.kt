/*
 * Reacts to a "notification_cancelled" broadcast by deleting the stored notifications of the type
 * named in the extras, then sending a tracking event. The event carries the member login, that
 * type, and the tid, evt_ref and amplified extras. Broadcasts with any other action are ignored
 * after injection.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.IPreferenceHelper
import notificationevent.NotificationTrackingEvent
import notificationevent.NotificationEventSender
import notifications.NotificationRepository
import di.AppInjector
import javax.inject.Inject

class NewNotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var prefs: IPreferenceHelper
    @Inject
    lateinit var repo: NotificationRepository

    @Inject
    lateinit var notificationTrackingSnowplow: NotificationEventSender


    override fun onReceive(context: Context, intent: Intent) {
        AppInjector.getComponent().inject(this)
        if ("notification_cancelled" == intent.action) {
            val type = intent.extras?.getString("type") ?: ""
            // Only the five listed types delete anything, and each passes its own name. An unknown
            // or missing type (an empty string) deletes nothing but is still tracked below.
            when (type) {
                "EOI" -> {
                    repo.deleteNotifications("EOI")
                }
                "ACC" -> {
                    repo.deleteNotifications("ACC")
                }
                "REM" -> {
                    repo.deleteNotifications("REM")
                }
                "MEET" -> {
                    repo.deleteNotifications("MEET")
                }
                "MEET_VOICE" -> {
                    repo.deleteNotifications("MEET_VOICE")
                }
                else -> {
                }
            }
            val tid = intent.getStringExtra("tid") ?: ""
            val evtRef = intent.getStringExtra("evt_ref") ?: ""
            val amplified = intent.getBooleanExtra("amplified", false)
            // The event is sent for every cancellation regardless of type, with firestoreSync
            // fixed at "4", an empty trackingJson and gcmTracking off. A missing tid or evt_ref
            // becomes an empty string, and amplified defaults to false.
            notificationTrackingSnowplow.send(
                NotificationTrackingEvent(
                    profileId = prefs.memberInfo.memberLogin,
                    firestoreSync = "4",
                    type = type,
                    evtRef = evtRef,
                    tid = tid,
                    trackingJson = "",
                    amplified = amplified,
                ),
                gcmTracking = false
            )
        }
    }

}
