/*
 * Completion listener for CometChat.rejectCall. Whether the rejection succeeds or fails, it
 * disconnects from CometChat and cancels notification id 3144 using the context it was built with.
 * On failure it also records the exception in Crashlytics.
 */
package com.zalvara.android.service.fcm

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RejectCallCallback(val context: Context) : CometChat.CallbackListener<Call>() {
    override fun onSuccess(call: Call?) {
        CometChat.disconnect()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(3144)
    }

    override fun onError(e: CometChatException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        CometChat.disconnect()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(3144)
    }

}
