package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** Whether the post-launch config asks for the contextual notification permission layer. */
data class NotificationContextualLayer(@SerializedName("should_show_contextual_layer") val shouldShowContextualLayer: Boolean)
