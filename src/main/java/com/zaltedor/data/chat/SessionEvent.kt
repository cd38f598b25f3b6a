package com.zaltedor.data.chat

/** An event of an astro session, as the server and the session's channel tag it. */
sealed interface SessionEvent {

    /** The server's tags of why a session may not start. */
    enum class EventTags(val tag: String) {
        ASTRO_CHAT_OFFLINE("TELDETRA_OFFLINE"),
        UNKNOWN("");

        companion object {
            fun fromTag(tag: String): EventTags = entries.firstOrNull { it.tag.equals(tag, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
