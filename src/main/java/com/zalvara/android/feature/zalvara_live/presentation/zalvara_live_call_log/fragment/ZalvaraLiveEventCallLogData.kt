package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.ZalvaraLiveEventCardReferrer
import java.io.Serializable

/** The live event whose call log opens (the "ZalvaraLiveEventCallLogData" extra). */
data class ZalvaraLiveEventCallLogData(
    val eventId: Int,
    val title: String? = null,
    val date: String? = null,
    val progress: String? = null,
    val time: String? = null,
    val cardReferrer: ZalvaraLiveEventCardReferrer,
    val location: String? = null,
) : Serializable
