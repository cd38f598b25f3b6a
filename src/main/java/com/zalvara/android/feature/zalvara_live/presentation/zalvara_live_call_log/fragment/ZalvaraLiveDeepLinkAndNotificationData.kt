package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer

/** The call log a link or a push names: its text is the live event's id (a number; other text throws). */
object ZalvaraLiveDeepLinkAndNotificationData {
    @JvmStatic
    fun parse(largeNotificationText: String, zalvaraLiveEventCardReferrer: ZalvaraLiveEventCardReferrer) =
        ZalvaraLiveEventCallLogData(eventId = largeNotificationText.trim().toInt(), cardReferrer = zalvaraLiveEventCardReferrer)
}
