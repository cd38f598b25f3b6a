package com.zalvara.android.feature.matches.revamp

/**
 * Toggles the Zalvara Live banner, the upgrade banner, the refine button and refined state. A host
 * without a live banner leaves showZalvaraLiveBanner as it is.
 */
interface BannerVisibilityView {
    fun showZalvaraLiveBanner(canShow: Boolean) {}
    fun showRefineSearchButton(canShow: Boolean)
    fun showUpgradeBanner(canShow: Boolean)
    fun setRefined(isRefined: Boolean)
}
