/*
 * No-argument callback that triggers the fragment's onUpgradeClick each time it is invoked.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

internal class UpgradeClickReference(private val fragment: MatchesListingFragment) : () -> Unit {
    override fun invoke() = fragment.onUpgradeClick()
}
