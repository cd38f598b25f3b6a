package com.zalvara.android.feature.matches.more.delegates

/** Where the recent-visitors gating banner stands: in a full listing, or in a carousel. */
enum class RvBannerLayoutType {
    LISTING,
    CAROUSEL,
}

/** The name the newer gating banner's callers use. */
typealias NewRvBannerLayoutType = RvBannerLayoutType
