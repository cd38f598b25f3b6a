/*
 * Turns a PushNotificationData into a posted notification: handle drops pushes without a title and
 * stops when notifications are off. It then makes sure the channel exists and builds the
 * notification with a tap intent from openApp and a dismiss intent from dismissed. One id, derived
 * from type and title, keys the notification and both PendingIntents.
 */
package handlers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver
import push.PushNotificationData
import javax.inject.Inject

/**
 * Shows a push as a system notification on its channel; a tap opens the app with the push's
 * tracking extras, and dismissing it tells NewNotificationBroadcastReceiver. A push without a title is data only and shows nothing.
 */
class NotificationHandlerPool @Inject constructor() {

    fun handle(data: PushNotificationData, context: Context) {
        if (data.title.isNullOrEmpty()) return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = if (data.importance == "max") NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            // Only "max" gives IMPORTANCE_HIGH; any other or missing value gets the default
            // importance.
            manager.createNotificationChannel(NotificationChannel(data.channelId, data.channelName, importance))
        }
        // Pushes with the same type and title share an id, so a newer one replaces the shown one
        // instead of stacking; for example, two identical pushes show once.
        val id = (data.type + data.title).hashCode()
        val notification = NotificationCompat.Builder(context, data.channelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data.title)
            .setContentText(data.subTitle)
            .setAutoCancel(true)
            .setGroup(data.type)
            .setPriority(if (data.isHighPrio == true) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(openApp(context, data, id))
            .setDeleteIntent(dismissed(context, data, id))
            .build()
        // A SecurityException from notify is printed and the push dropped, so it never reaches the
        // caller.
        try {
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun openApp(context: Context, data: PushNotificationData, id: Int): PendingIntent? {
        // Without a launch intent the notification has no tap action.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Ints and Booleans keep their type in the extras; any other value is put in as its
        // toString().
        data.trackingExtras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        // FLAG_UPDATE_CURRENT, with the notification's id as request code, makes a repeat of the
        // same push carry the latest extras rather than the first ones.
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun dismissed(context: Context, data: PushNotificationData, id: Int): PendingIntent {
        val intent = Intent(context, NewNotificationBroadcastReceiver::class.java).setAction("notification_cancelled").putExtra("type", data.type)
        // Of the tracking extras, only tid and evt_ref reach the receiver, and both are sent as
        // strings.
        data.trackingExtras["tid"]?.let { intent.putExtra("tid", it.toString()) }
        data.trackingExtras["evt_ref"]?.let { intent.putExtra("evt_ref", it.toString()) }
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
