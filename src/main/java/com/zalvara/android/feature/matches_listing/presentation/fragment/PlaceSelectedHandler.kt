/*
 * Observes near-me place selections and passes the place, its paired string, the fragment, its
 * binding and ViewModel to onPlaceSelected.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.google.android.libraries.places.api.model.Place
import nearme.onPlaceSelected

internal class PlaceSelectedHandler(private val fragment: MatchesListingFragment) : (Pair<Place, String>) -> Unit {
    override fun invoke(pair: Pair<Place, String>) =
        onPlaceSelected(fragment, fragment.binding, pair.first, pair.second, fragment.viewModel)
}
