/*
 * Gson-read flags for the matches onboarding welcome layer and its props.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to false, so Kotlin adds a no-argument constructor that Gson uses, and
 * absent keys stay false.
 */
data class MatchesOnBoardingPropLayer(

    @SerializedName("layer_welcome")
    val layer_welcome: Boolean = false,

    @SerializedName("prop_dr")
    val prop_dr: Boolean = false,

    @SerializedName("prop_new_matches")
    val prop_new_matches: Boolean = false,

    @SerializedName("prop_my_matches")
    val prop_my_matches: Boolean = false,

)
