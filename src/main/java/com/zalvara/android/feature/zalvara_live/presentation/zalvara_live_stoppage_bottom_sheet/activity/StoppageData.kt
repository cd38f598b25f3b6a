package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.ZalvaraLiveStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay

/** What the live stoppage sheet is opened with: why, the member's standing, where from, and the event. */
data class StoppageData(
    val type: ZalvaraLiveStoppageType,
    val isPro: Boolean,
    val isBlocked: Boolean,
    val isPremium: Boolean = false,
    val source: String,
    val eventName: String = "",
    val date: String = "",
    val eventId: Int,
    val eventDay: EventDay? = null,
    val isRegistered: Boolean = false,
    val endTime: Long = 0,
)

/** Where the stoppage sheet was opened from, as its payment tracking names it. */
enum class ZalvaraLivePaymentSourceProvider(val value: String) {
    BANNER("banner"),
}
