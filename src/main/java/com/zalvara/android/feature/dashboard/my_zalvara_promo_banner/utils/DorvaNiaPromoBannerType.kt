package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils

/**
 * Which membership the "My Zalvara" promo banner offers.
 */
enum class DorvaNiaPromoBannerType {
    SELECT,
    VIP,
}
