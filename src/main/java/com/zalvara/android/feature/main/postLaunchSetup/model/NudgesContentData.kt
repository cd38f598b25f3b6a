package com.zalvara.android.feature.main.postLaunchSetup.model

/**
 * The content of a single nudge; with_photo says whether its layer shows the member's photo.
 */
data class NudgesContentData(
    val with_photo: Boolean?,
)
