package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

/**
 * Which live event the chat bottom sheet belongs to, and whether it was shown.
 */
data class ZalvaraLiveChatBottomSheetData(
    val eventId: String,
    val isShown: Boolean,
)
