package com.zalvara.android.feature.inbox.received.revamp

/**
 * The inbox list screens. A tab names its screen by the constant's name in the "inbox_screen"
 * argument.
 */
enum class INBOX_SCREEN {
    RECEIVED,
    ACCEPTED,
    SENT,
    DELETED,
    REQUESTS,
    ACCEPTED_REQUESTS,
    FILTERED_OUT,
    CONTACTS_VIEWED_YOU
}
