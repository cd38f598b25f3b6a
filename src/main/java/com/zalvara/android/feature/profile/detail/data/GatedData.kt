package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Whether connecting to this profile is gated behind an upgrade. */
data class GatedData(@SerializedName("connect_gated") val connectGated: Boolean = false)
