package com.zaltedor.utils

object Tag {
    /** How a session runs, as a chat message names it (the session request's mode keys). */
    enum class ModeType(val modeType: String) {
        CHAT("chat"),
        AUDIO("audio_call"),
        VIDEO("video_call"),
    }
}
