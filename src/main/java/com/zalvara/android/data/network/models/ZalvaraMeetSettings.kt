package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/** Whether a profile takes audio or video meets, and when they prefer them. */
class ZalvaraMeetSettings {
    var status: String? = null
    @SerializedName("preferred_time") var preferredTime: String? = null
    @SerializedName("can_meet") var isCanMeet: Boolean = false
    @SerializedName("can_meet_gamified") var isCanMeetGamified: Boolean = false
}
