/*
 * Passes each MatchesRefineData it receives to the fragment's updateListUiForRefine, as a callback
 * that holds the fragment.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import app.matches.ui.MatchesRefineData

internal class RefineDataReference(private val fragment: MatchesListingFragment) : (MatchesRefineData) -> Unit {
    override fun invoke(refineData: MatchesRefineData) = fragment.updateListUiForRefine(refineData)
}
