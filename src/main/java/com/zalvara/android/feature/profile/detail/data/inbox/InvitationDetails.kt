package com.zalvara.android.feature.profile.detail.data.inbox

/** When and how the last invitation action on this profile happened. */
data class InvitationDetails(
    val actionStatusTime: Int,
    val actionstatustext: String?,
    val receivedNew: Boolean,
)
