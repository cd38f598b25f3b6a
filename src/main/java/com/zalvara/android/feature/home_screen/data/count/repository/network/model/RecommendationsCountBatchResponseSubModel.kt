package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

/** The "recommendation" part of a count answer: today's recommended profiles and the action taken on each. */
data class RecommendationsCountBatchResponseSubModel(
    @SerializedName("code") val code: String?,
    @SerializedName("data") val data: List<CountResponseReccModel>?,
)
