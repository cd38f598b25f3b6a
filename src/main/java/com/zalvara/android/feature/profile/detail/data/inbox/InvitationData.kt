package com.zalvara.android.feature.profile.detail.data.inbox

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Footer

/** The invitation shown on a profile from the inbox: its lines and message. */
data class InvitationData(
    val data: List<String>,
    val message: Footer?,
    @SerializedName("profile_status_message") val profileStatusMessage: String?,
)
