/*
 * Bundles a profile id with its invitation data and details.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

data class InboxData(
    val profileId: String,
    val invitationData: InvitationData2,
    val invitationDetails: InvitationDetails2
)
