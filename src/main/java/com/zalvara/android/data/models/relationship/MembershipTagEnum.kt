package com.zalvara.android.data.models.relationship

/**
 * The membership badge a profile carries.
 */
enum class MembershipTagEnum {
    FREE,
    PREMIUM,
    PREMIUM_PLUS,
    VIP,
    SELECT,
    RECENTLY_JOINED,
}
