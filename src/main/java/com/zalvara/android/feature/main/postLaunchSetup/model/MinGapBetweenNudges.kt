package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The least number of profiles between two nudges, for the second and third nudge, on the
 * listing (scroll) and on the full profile view (FPV). toString is the stored JSON.
 */
data class MinGapBetweenNudges(
    @SerializedName("second_nudge_scroll") val secondNudgeScroll: Int?,
    @SerializedName("second_nudge_fpv") val secondNudgeFPV: Int?,
    @SerializedName("third_nudge_scroll") val thirdNudgeScroll: Int?,
    @SerializedName("third_nudge_fpv") val thirdNudgeFPV: Int?,
) {
    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromString(json: String): MinGapBetweenNudges? =
            Gson().fromJson(json, MinGapBetweenNudges::class.java)
    }
}
