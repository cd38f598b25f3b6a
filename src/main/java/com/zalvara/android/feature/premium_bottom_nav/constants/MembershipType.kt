package com.zalvara.android.feature.premium_bottom_nav.constants

/**
 * The kind of membership the tab is about. Other is a plan that is renewed as it was (through the
 * order summary); a Premium or VIP plan is chosen again from the plans page.
 */
enum class MembershipType {
    Premium,
    Vip,
    Other,
}
