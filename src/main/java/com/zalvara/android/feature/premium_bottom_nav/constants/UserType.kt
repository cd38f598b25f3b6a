package com.zalvara.android.feature.premium_bottom_nav.constants

/**
 * Who the Premium tab is for: a member with a running membership, one whose membership ran out,
 * or one who never had one.
 */
enum class UserType {
    PREMIUM,
    LAPSED,
    FREE,
}
