/*
 * Same no-argument onUpgradeClick forwarding as UpgradeClickReference, from a separate class.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

internal class UpgradeClickReferenceAlt(private val fragment: MatchesListingFragment) : () -> Unit {
    override fun invoke() = fragment.onUpgradeClick()
}
