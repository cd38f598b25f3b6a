package com.zaltedor.data.chat

/** An action of an astro session, as the session's chat channel carries it. */
sealed interface SessionAction {

    /** A member's request to start a session with a teldetra. */
    interface SessionRequestAction : SessionAction {

        /** How the session runs; modeKey is the name the server gives it. */
        enum class Mode(val modeKey: String) {
            CHAT("chat"),
            AUDIO_CALL("audio_call"),
            VIDEO_CALL("video_call"),
            NONE("none"),
        }
    }
}
