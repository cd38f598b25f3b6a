package com.zaltedor.astrollogers_listing.utils

/** An astrologer's presence on a channel, as the server names it. */
enum class PresenceStatus(val value: String) {
    ONLINE("online"),
    BUSY("busy"),
    OFFLINE("offline"),
}
