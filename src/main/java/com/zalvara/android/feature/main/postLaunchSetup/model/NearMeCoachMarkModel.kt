package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** Whether the near-me coach mark is to show. */
data class NearMeCoachMarkModel(@SerializedName("near_me_coach_mark") val nearMeCoachMark: Boolean)
