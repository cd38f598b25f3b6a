package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The connect nudges' campaign of the post-launch config: gaps between nudges, the connects that skip each, their order and the day's most. */
data class OnBoardingConnectCampaignData(
    @SerializedName("min_gap") val minGap: MinGapBetweenNudges,
    @SerializedName("intrigue_eligible_events") val intrigueEligibleEvents: List<String>,
    @SerializedName("min_connect_to_skip") val minConnectToSkip: MinConnectsToSkipNudges,
    @SerializedName("nudge_order") val nudgeOrderList: List<String>?,
    @SerializedName("max_connects_per_day") val maxConnectsPerDay: Int,
)
