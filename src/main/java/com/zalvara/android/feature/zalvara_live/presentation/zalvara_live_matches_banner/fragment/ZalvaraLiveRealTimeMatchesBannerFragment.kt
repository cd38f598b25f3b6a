package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment

/** The matches listing's Zalvara Live banner is the banner card's fragment. */
typealias ZalvaraLiveRealTimeMatchesBannerFragment = shaadilivefragment.ZalvaraLiveBannerFragment
