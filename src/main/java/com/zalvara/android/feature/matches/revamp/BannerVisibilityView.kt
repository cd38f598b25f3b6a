package com.zalvara.android.feature.matches.revamp

/**
 * Toggles the Zalvara Live banner, the upgrade banner and refined state.
 */
interface BannerVisibilityView {
    fun showZalvaraLiveBanner(canShow: Boolean)
    fun showUpgradeBanner(canShow: Boolean)
    fun setRefined(isRefined: Boolean)
}
