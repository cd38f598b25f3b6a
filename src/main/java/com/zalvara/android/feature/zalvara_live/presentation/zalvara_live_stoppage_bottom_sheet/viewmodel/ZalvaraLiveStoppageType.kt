package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/** Why the live stoppage sheet opens: to tell of an event (FYI), or before joining one. */
enum class ZalvaraLiveStoppageType {
    FYI,
    JoinNow,
}
