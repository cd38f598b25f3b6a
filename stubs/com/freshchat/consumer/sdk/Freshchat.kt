// Stand-in for the Freshchat support-chat SDK (not served here). With no Freshchat account behind this app
// here, no push is Freshchat's, so the app's own handling takes every push.
package com.freshchat.consumer.sdk

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object Freshchat {
    @JvmStatic
    fun isFreshchatNotification(message: RemoteMessage): Boolean = false

    /** Shows a Freshchat push; none reach here (see isFreshchatNotification). */
    @JvmStatic
    fun handleFcmMessage(context: Context, message: RemoteMessage) {}
}
