package com.zalvara.android.broadcast.relationshipAction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The receiver the profile-detail graph injects; no broadcast of the app is sent to it. */
class RelationshipActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
