/*
 * Groups the optional nudge content read by Gson: two containers under connect-now keys and one
 * data entry under success_story.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Any of the three can be null.
 */
data class MatchesOnBoardingNudgesContent(

    @SerializedName("connect_now_first")
    val firstNudgeContentContainer: NudgesContentContainer?,

    @SerializedName("connect_now_second")
    val secondNudgeContentContainer: NudgesContentContainer?,

    @SerializedName("success_story")
    val thirdNudgeContent: NudgesContentData?,

)
