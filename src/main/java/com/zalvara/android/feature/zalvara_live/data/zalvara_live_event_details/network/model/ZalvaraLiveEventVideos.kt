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

/** The content of the events' detail page: its videos, past events' glimpses, FAQ and closing note. */
data class ZalvaraLiveDetailPageContentResponse(
    val glimpses: List<Glimpse>?,
    @SerializedName("onboarding_videos") val onboardingVideos: List<ZalvaraLiveEventOnboardingVideo>?,
    @SerializedName("short_videos") val shortVideos: List<ZalvaraLiveEventOnboardingVideoShort>?,
    @SerializedName("faq_title") val faqTitle: String?,
    val faqs: Map<String, String>?,
    val footer: Footer?,
) {
    /** A clip of a past event. */
    data class Glimpse(
        @SerializedName("video_url") val videoUrl: String?,
        val thumbnail: String?,
    )

    /** The closing note, whose link_text opens url. */
    data class Footer(val text: String?, @SerializedName("link_text") val linkText: String?, val url: String?)
}
