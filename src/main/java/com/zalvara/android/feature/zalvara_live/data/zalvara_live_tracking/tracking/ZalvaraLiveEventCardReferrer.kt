package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

/** Where the member tapped a Zalvara Live event card, for tracking. */
enum class ZalvaraLiveEventCardReferrer { EventListing, EventDetail, Banner }
