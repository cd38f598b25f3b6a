/*
 * Defines the contract for a matches list on top of profile actions, navigation, presenter
 * callbacks and CompleteProfileRepository. It exposes state, items, filters, profiles, onboarding
 * events and layer-prop visibility as LiveData for observers. Commands such as refine,
 * removeRefine, deleteProfile and onTabSelected drive changes. Location reaches it as strings
 * through updateCurrentLocation and updateSelectedPlace.
 */
package com.zalvara.android.feature.matches.revamp

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import profile.completeyourprofile.CompleteProfileRepository
import nearme.MatchesFilters
import app.tracking2.EventJourney
import app.ui.model.ListItem
import app.profile.pager.MatchesListNavigation
import app.profile.pager.MatchesListPresenterCallbacks
import profileactions.ProfileActionListener

interface MatchesListView : ProfileActionListener, MatchesListNavigation, MatchesListPresenterCallbacks,
    CompleteProfileRepository {

    fun updateCurrentLocation(isCurrentLocation: String, latitude: String, longitude: String)

    fun showLoading()
    fun getProfilesLiveData(): LiveData<List<PremiumProfileData>>
    fun onProfilesLoaded()
    fun setRefineVisible(canShow: Boolean)
    fun scrollToPosition(position: Int)
    fun getState(): LiveData<MatchesListState>
    fun setDisplayableItems(displayableItems: List<ListItem>)
    fun onProfileTypeSelected(profileType: ProfileTypeConstants, eventJourney: EventJourney)
    fun deleteOldProfile()
    fun onItemClicked(index: Int)
    /**
     * This has the same signature as onRefreshRequested in MatchesListRefreshView, so one method
     * satisfies both interfaces when a class implements both.
     */
    fun onRefreshRequested()
    fun markOnBoardingPropShown()
    fun markOnBoardingWelcomeLayerShown()
    fun onBoardingShown()
    fun onBoardingEventsConsumed()
    fun getOnBoardingEvents(): LiveData<MatchesListOnBoardingEvent>
    fun getItems(): LiveData<List<ListItem>>
    fun getFilters(): LiveData<MatchesFilters>
    fun refine()
    fun removeRefine()
    fun setLayerPropScreenVisible(layerPropScreenVisible: Boolean)
    fun updateSelectedPlace(isCurrentLocation: String, latitude: String, longitude: String, selectedPlaceText: String)
    fun onTabSelected()
    fun deleteProfile(profileId: String)
    fun getLayerPropScreenVisible(): LiveData<Boolean>
}
