package com.zalvara.android.feature.chat.meet.ui

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource

/**
 * Collects meet screen events and hands each one to [bindFunc] together with the event received before it.
 */
fun VideoCallActivity.bind(bindFunc: (presentEvent: IZalvaraMeetSdkEventSource.Events.MeetCall, oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall?) -> Unit) {
    lifecycleScope.launchWhenCreated {
        // Null for the first event collected.
        var oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall? = null
        zalvaraMeetManager.meetScreenEvents
            .collect { presentEvent ->
                bindFunc(presentEvent, oldEvent)
                // Updated only after bindFunc returns, so each call receives the previous event,
                // not the current one.
                oldEvent = presentEvent
            }
    }
}
