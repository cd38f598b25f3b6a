package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A member's chat presence: the icon status and the last-online text. */
data class ChatDetails(
    @SerializedName("icon_status") val icon_status: String?,
    @SerializedName("lastonlinestatus_time") val lastonlinestatus_time: Long,
    @SerializedName("lastonlinetext") val lastOnlineText: String?,
) {
    /** The icon status as a ChatStatus; an unknown or missing one is Idle. */
    fun iconStatus(): ChatStatus =
        ChatStatus.values().firstOrNull { it.name.equals(icon_status, true) } ?: ChatStatus.Idle
}
