package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

/** The tabs of the events page. */
enum class ZalvaraLiveListingTabs { UPCOMING, PAST }
