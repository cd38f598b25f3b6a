package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Pairs one profile's video and audio meet settings, both typed ZalvaraMeetSettings2.
 */
data class MeetSettingsData(
    val profileId: String,
    val videoZalvaraMeetSettings: ZalvaraMeetSettings2,
    val audioMeetSettings: ZalvaraMeetSettings2,
)
