package com.zaltedor.utils

/** The tags a chat carries; the chat that follows an astro session is tagged as such. */
enum class ChatTags(val tag: String) {
    ASTRO_POST_SESSION_CHAT("astro_post_session_chat"),
}
