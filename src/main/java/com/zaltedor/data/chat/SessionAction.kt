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

        /**
         * What a session action says, for one mode: its tag on the session's channel is the mode's
         * key and the action ("chat_request", "audio_call_accepted" ...); a queue's end names no mode.
         */
        data class ActionTag(val action: String, val mode: Mode = Mode.NONE) {
            val tag: String get() = if (mode == Mode.NONE) action else "${mode.modeKey}_$action"

            companion object {
                val QUEUE_TERMINATED = ActionTag("queue_terminated")
                val SERVER_INITIATED_SESSION = ActionTag("server_initiated_session")
                val WAITING = ActionTag("waiting")

                fun request(mode: Mode) = ActionTag("request", mode)
                fun acceptedTag(mode: Mode) = ActionTag("accepted", mode)
                fun accept(mode: Mode) = ActionTag("accept", mode)
                fun teldetraOfflineTag(mode: Mode) = ActionTag("teldetra_offline", mode)
                fun end(mode: Mode) = ActionTag("end", mode)
                fun cancel(mode: Mode) = ActionTag("cancel", mode)
                fun timeout(mode: Mode) = ActionTag("timeout", mode)
                fun decline(mode: Mode) = ActionTag("decline", mode)
                fun busy(mode: Mode) = ActionTag("busy", mode)
                fun unavailable(mode: Mode) = ActionTag("unavailable", mode)
                fun complete(mode: Mode) = ActionTag("complete", mode)

                /** The tag as the server or the channel writes it. */
                fun fromTag(tag: String): ActionTag {
                    val mode = Mode.entries.filter { it != Mode.NONE && tag.startsWith(it.modeKey + "_") }
                        .maxByOrNull { it.modeKey.length } ?: return ActionTag(tag)
                    return ActionTag(tag.removePrefix(mode.modeKey + "_"), mode)
                }
            }
        }
    }
}
