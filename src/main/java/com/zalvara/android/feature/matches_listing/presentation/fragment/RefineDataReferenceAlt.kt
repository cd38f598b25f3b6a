/*
 * Forwards each MatchesRefineData to the fragment's updateListUiForRefine, the same call
 * RefineDataReference makes, from a separate class.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import app.matches.ui.MatchesRefineData

internal class RefineDataReferenceAlt(private val fragment: MatchesListingFragment) : (MatchesRefineData) -> Unit {
    override fun invoke(refineData: MatchesRefineData) = fragment.updateListUiForRefine(refineData)
}
