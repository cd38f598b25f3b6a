package com.zaltedor.data.config.model

/** An astro session's kind, with the session_type string the config gives it. */
enum class SessionType(val type: String) {
    FREE("free"),
    PAID("paid"),
    PROMOTIONAL("promotional")
}
