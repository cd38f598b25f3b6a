package com.zalvara.android.feature.inbox.refine

/**
 * What the Sent tab shows: every sent request, or only those the other member has or has not
 * viewed.
 */
enum class SentRefineType {
    all,
    viewed,
    not_viewed
}
