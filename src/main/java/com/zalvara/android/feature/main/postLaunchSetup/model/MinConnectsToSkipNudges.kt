/*
 * Three integer connect counts, one per nudge order key, read from JSON by Gson.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MinConnectsToSkipNudges(

    @SerializedName("nudge_order_first")
    val first: Int,

    @SerializedName("nudge_order_second")
    val second: Int,

    @SerializedName("nudge_order_third")
    val third: Int

)
