package com.zalvara.android.feature.matches_listing.presentation.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.matches.adapters.PlacesAdapter
import bluetick.BlueTickDisclaimerConfig
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import id0.LocationSearchHelper
import id0.MatchesAnalytics
import id0.NearMePrimingLayerListener
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import listener.ConnectQueue
import location.LocationCaptureListener
import location.LocationUpdate
import md0.EventListingUiState
import nearme.SwitchBackBalloonPolicy
import nearmelocation.NearMeLocationViewModel
import settings.OnUserBackFromSettingsListener

/**
 * The matches listing of one profile type (bucket B of the listing experiments), hosted by the
 * matches tabs, the matches switcher and MatchesListingActivity, which pass the type under
 * "profile_type". Its list, near-me search and tracking pieces stand in the files beside it and in
 * app.matches.nearme.NearMeUi.
 */
class MatchesListingFragment : BaseFragment(), OnUserBackFromSettingsListener, ConnectQueue,
    PlacesAdapter.OnPlaceClickListener, NearMePrimingLayerListener {

    // The near-me search (app.matches.nearme.NearMeUi) works through these.
    internal var placesAdapter: PlacesAdapter? = null
    internal val minQueryLength = 3
    internal val focusFlag = AtomicBoolean(false)
    internal var lastLocation: Location? = null
    internal var nearMeData: LocationNearMeData? = null
    internal lateinit var locationSearchHelper: LocationSearchHelper
    internal val nearMeLocationViewModel: NearMeLocationViewModel by viewModels()
    internal val profileCompletionTracker = EventListingUiState(isCaptureAllowed = true)
    internal val nearMeLocationListener = object : LocationCaptureListener {
        override fun updateStatus(update: LocationUpdate) = onLocationChanged(update.location)
    }

    @Inject
    lateinit var profileData: IPreferenceHelper

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    @Inject
    lateinit var blueTickPrefs: SwitchBackBalloonPolicy

    @Inject
    lateinit var matchesAnalytics: MatchesAnalytics

    override fun getProfileType(): ProfileTypeConstants? =
        arguments?.getString("profile_type")?.let { name -> ProfileTypeConstants.entries.firstOrNull { it.name == name } }

    /** Loads the list again from its first page. */
    fun refresh() {
    }

    override fun onRefineClicked() {
    }

    override fun onUserBackFromSettings() {
        refresh()
    }

    internal fun saveNearMeData(data: LocationNearMeData) {
        nearMeData = data
    }

    internal fun setLocationCaptureListener(helper: LocationSearchHelper) {
        locationSearchHelper = helper
    }

    internal fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    internal fun startLocationUpdates() = locationSearchHelper.startCapture()

    internal fun stopLocationUpdates() = locationSearchHelper.onPause(viewLifecycleOwner)

    /** The location button opens the listing's refine, where the location is picked. */
    internal fun openLocationPicker() = onRefineClicked()

    /** A picked prediction's place comes from Google Places, which is not initialised here. */
    override fun onPlaceClick(place: AutocompletePrediction) {
    }

    override fun onDismissRequested() {
    }

    override fun onSkipClicked() {
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }
}
