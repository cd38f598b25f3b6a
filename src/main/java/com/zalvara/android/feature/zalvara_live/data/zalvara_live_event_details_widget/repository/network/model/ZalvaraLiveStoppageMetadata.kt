package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

/**
 * Whether the live-event stoppage applies and was shown, and the event it was shown for.
 */
data class ZalvaraLiveStoppageMetadata(
    val showStoppage: Boolean,
    val isShown: Boolean,
    val eventId: String?,
)
