package com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer

import com.google.gson.annotations.SerializedName

/** Whether the near-me priming layer is to be shown to the member. */
data class Data(
    @SerializedName("near_me_priming_layer")
    val nearMePrimingLayer: Boolean
)
