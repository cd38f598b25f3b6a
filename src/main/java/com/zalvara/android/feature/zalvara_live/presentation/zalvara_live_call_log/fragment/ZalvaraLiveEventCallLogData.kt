package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Parcelable
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer
import kotlinx.parcelize.Parcelize

/** The event whose call log ZalvaraLiveCallLogActivity shows ("ZalvaraLiveEventCallLogData" extra). */
@Parcelize
data class ZalvaraLiveEventCallLogData(
    val eventId: Int,
    val title: String,
    val date: String,
    val progress: String,
    val time: String,
    val cardReferrer: ZalvaraLiveEventCardReferrer,
    val location: String,
) : Parcelable
