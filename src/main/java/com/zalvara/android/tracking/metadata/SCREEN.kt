package com.zalvara.android.tracking.metadata

/** The screen a tracked event or journey comes from. Stored and tracked by name ([value]). */
enum class SCREEN { ACCEPTED, ACCEPTED_REQUESTS, BULK_INTEREST, CAROUSEL, CHAT, CONTACTS, CONTACTS_VIEWED_YOU, DELETED, DR, FILTERED_OUT, INBOX, LISTING, MORE_MATCHES, PROFILE, PROFILE_PHOTO, PROFILE_QR, RECEIVED, RECENT_CHAT, REQUESTS, SENT, STACKED;

    val value: String get() = name
}
