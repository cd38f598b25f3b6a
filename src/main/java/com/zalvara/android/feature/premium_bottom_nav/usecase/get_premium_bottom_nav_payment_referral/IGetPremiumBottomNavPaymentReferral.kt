package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

/**
 * The payment referral (the source the payment pages and their tracking get) of a tap on the
 * Premium tab.
 */
interface IGetPremiumBottomNavPaymentReferral {
    operator fun invoke(request: RequestDTO): String
}

/**
 * "premium_bottom_nav", then the member's type, membership type and button, each as a
 * lower-case part, with "continue" or "pmp_banner" added when they apply; e.g.
 * "premium_bottom_nav_lapsed_other_renew_now".
 */
class GetPremiumBottomNavPaymentReferral : IGetPremiumBottomNavPaymentReferral {
    override fun invoke(request: RequestDTO): String =
        listOfNotNull(
            "premium_bottom_nav",
            request.userType?.name,
            request.membershipType?.name,
            request.cta.referral,
            "continue".takeIf { request.isContinueClicked },
            "pmp_banner".takeIf { request.isFromPmpBanner },
        ).joinToString("_").lowercase()
}
