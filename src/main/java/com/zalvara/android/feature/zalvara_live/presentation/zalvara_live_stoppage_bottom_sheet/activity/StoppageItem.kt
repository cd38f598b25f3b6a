package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/** A stoppage the member can be shown, named as analytics reports it. */
enum class StoppageItem(val trackingName: String) {
    LOCAL_STOPPAGES("local_stoppages"),
}
