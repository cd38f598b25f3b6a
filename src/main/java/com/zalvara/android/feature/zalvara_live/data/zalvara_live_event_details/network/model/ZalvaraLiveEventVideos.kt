package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

import com.google.gson.annotations.SerializedName

/** A video that shows how Zalvara Live events go. */
data class ZalvaraLiveEventOnboardingVideo(
    val title: String?,
    @SerializedName("video_url") val videoUrl: String?,
    val thumbnail: String?,
)

/** A short clip of the onboarding videos. */
data class ZalvaraLiveEventOnboardingVideoShort(
    @SerializedName("video_url") val videoUrl: String?,
    val thumbnail: String?,
)

/** The content of an event's detail page. */
data class ZalvaraLiveDetailPageContentResponse(val glimpses: List<Glimpse>?) {
    /** A clip of a past event. */
    data class Glimpse(
        @SerializedName("video_url") val videoUrl: String?,
        val thumbnail: String?,
    )
}
