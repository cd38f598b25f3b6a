package com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking

/** The screen a Zalvara Live end state (no more events to show) is shown on, for its tracking. */
enum class ZalvaraLiveEndStateReferrer { EventListingScreen, ProfileDetailScreen }
