package com.zalvara.android.feature.profile.detail.data

/**
 * The blurred profiles of a gated listing banner, their count, and whether the count is shown.
 */
data class Gated(
    val blurredProfiles: List<Photos>,
    val showCount: Boolean,
    val profilesCount: Int,
)
