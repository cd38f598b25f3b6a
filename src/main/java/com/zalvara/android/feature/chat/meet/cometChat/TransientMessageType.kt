package com.zalvara.android.feature.chat.meet.cometChat

/** The "message" of the transient messages the two sides of a call send each other. */
enum class TransientMessageType(val type: String) {
    RINGING("ringing"),
    AUDIOMUTE("audio_mute"),
    AUDIOUNMUTE("audio_unmute"),
    VIDEOPAUSE("video_pause"),
    VIDEORESUME("video_resume"),
    INCOMINGCALLCANCELLED("incoming_call_cancelled"),
}
