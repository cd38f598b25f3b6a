package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

/** The "search" part of a count answer: how many profiles the search finds. */
data class Search(
    @SerializedName("count") val count: Int?,
)
