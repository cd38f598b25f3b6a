package com.zalvara.android.feature.profile.detail.data.chat

/** Whether the member can meet this profile on an audio or video call, and when the profile prefers. */
data class AudioVideo(
    val canMeet: Boolean,
    val canMeetGamified: Boolean,
    val preferredTime: String?,
    val status: String?,
)
