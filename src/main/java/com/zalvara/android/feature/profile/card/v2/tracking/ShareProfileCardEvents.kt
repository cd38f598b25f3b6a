package com.zalvara.android.feature.profile.card.v2.tracking

/** The tracked steps of sharing a profile from its card or page. */
enum class ShareProfileCardEvents(val eventType: String) {
    SHARE_PROFILE_CLICKED("share_profile_clicked")
}
