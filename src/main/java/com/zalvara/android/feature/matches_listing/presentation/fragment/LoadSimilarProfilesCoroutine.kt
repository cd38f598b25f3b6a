package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.delay
import app.matches.ui.MatchesUiEvent
import tracking.TrackingParamsMapper

/**
 * After a short delay, loads the listing when [shouldLoad] is true and the fragment is added:
 * initializes the ViewModel with the tracking params, scrolls to top and activates similar profiles.
 * Otherwise shows the default state.
 */
internal suspend fun MatchesListingFragment.loadSimilarProfiles(shouldLoad: Boolean) {
    delay(200)

    // isAdded is checked after the delay because the fragment can be removed during the 200 ms
    // wait.
    if (shouldLoad && isAdded) {
        if (profileType == ProfileTypeConstants.near_me) {
            resetNearMeState()
            requestLocationUpdate()
            nearMeViewModel.getSelectedPlace().observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(PlaceSelectedHandler(this))
            )
        }

        viewModel.handleAction(
            MatchesUiEvent.Initialize(
                profileType = profileType ?: ProfileTypeConstants.matches,
                trackingParams = TrackingParamsMapper.map(trackingParams),
                entrySource = arguments?.getInt("ENTRY_SOURCE", -1),
                relationshipModel = relationshipModel
            )
        )
        binding.recyclerView.scrollToPosition(0)
        similarProfile.setActive(true)
    } else {
        showDefaultState()
    }
}
