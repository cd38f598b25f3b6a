package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model

/** Which Zalvara Live events a listing shows. */
enum class ZalvaraLiveEventType { UPCOMING, PAST }
