package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * A tap on the Premium tab that opens a payment page: who tapped which button, whether it was the
 * continue button (or the tab opening the order summary by itself), and whether the tab was
 * opened from the premium-membership-page banner.
 */
data class RequestDTO(
    val userType: UserType?,
    val membershipType: MembershipType? = null,
    val cta: PremiumBottomNavCTA,
    val isContinueClicked: Boolean = false,
    val isFromPmpBanner: Boolean = false,
)
