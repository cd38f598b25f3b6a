package com.zalvara.android.feature.profile.detail.data.inbox.dao

import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/** A profile's invitation (request) data as the inbox keeps it, one row per profile. */
data class InboxData(
    val profileId: String,
    val invitationData: InvitationData?,
    val invitationDetails: InvitationDetails?,
)
