package com.zalvara.android.feature.chat.meet_tab

import app.ui.model.ListItem
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ZalvaraMeetSettings

/** An online profile the member can meet: a row of the meets tab's online list. */
data class OnlineMeetMember(
    val profileId: String,
    val profileName: String,
    val profilePic: String?,
    val age: String,
    val height: String,
    val motherTongue: String,
    val location: String,
    val relationshipStatus: RelationshipStatus,
    val chatOnlineStatus: MeetOnlineStatus,
    val audioMeetSettings: ZalvaraMeetSettings,
    val zalvaraMeetSettings: ZalvaraMeetSettings,
) : ListItem
