package com.zalvara.android.feature.chat.meet.cometChat

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service that holds the ongoing meet call's notification; stopped when the call is declined. */
class MeetNotificationMigratedService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
