package nearmelocation

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction

/** What the near-me location search shows: place predictions for the typed text, or none. */
sealed class NearMeLocationState
data class LocationFound(val predictions: List<AutocompletePrediction>) : NearMeLocationState()
object LocationCleared : NearMeLocationState()

/** The near-me location search of the matches listing: the device's location and place predictions. */
class NearMeLocationViewModel : ViewModel() {
    private val state = MutableLiveData<NearMeLocationState>()
    val locationState: LiveData<NearMeLocationState> get() = state

    /** The last device location the listing reported. */
    var location: Location? = null
        private set

    /**
     * Predictions come from Google Places, whose client (a stand-in, stubs/) finds none, so the
     * typed text stands as the search term.
     */
    fun fetchPlacePredictions(query: String) {
        state.value = LocationCleared
    }

    fun updateLocation(location: Location) {
        this.location = location
    }
}
