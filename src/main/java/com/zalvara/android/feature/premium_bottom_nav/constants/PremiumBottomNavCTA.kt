package com.zalvara.android.feature.premium_bottom_nav.constants

/**
 * The buttons of the Premium tab, each with its payment referral.
 */
enum class PremiumBottomNavCTA(val referral: String) {
    Continue("continue"),
    Renew("renew_now"),
    ViewPlans("view_plans"),
    ViewContacts("view_contacts"),
    RequestRenewal("request_renewal"),
}
