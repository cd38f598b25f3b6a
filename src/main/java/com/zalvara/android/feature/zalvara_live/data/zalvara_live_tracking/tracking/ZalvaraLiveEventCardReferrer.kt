package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

/** Where a live event's card or page was opened from, for tracking. */
enum class ZalvaraLiveEventCardReferrer {
    DEEPLINK
}
