package com.zalvara.kmm.engagement.profile.data.repository.model

/** The screens an advertisement banner can be placed on. */
enum class ScreenNameForAdBanner {
    MY_MATCHES,
    MY_MATCHES_SWIPE,
    ACTIVE_CHAT,
    RECENT_CHAT,
    ACCEPTED_INBOX,
}
