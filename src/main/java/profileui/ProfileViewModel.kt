package profileui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.listeners.ProfileActionListener
import app.tracking.EventTracker
import app.tracking2.EventJourney
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.sections.TrackEventListener
import com.zalvara.android.repo.profile.decorators.DECORATOR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profiledetail.ProfileDetailRepository

/**
 * The profile page's view model (BaseProfileDetailFragment2): loads one profile through the profile
 * repository, hands the page its sections, and turns the section actions into [ProfileUiState]s.
 */
class ProfileViewModel(
    private val repo: ProfileDetailRepository,
    private val tracker: EventTracker,
) : ViewModel(), ProfileActionListener, TrackEventListener {

    /** The screen the profile is viewed on, for marking it viewed. */
    var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2

    /** The member previews their own profile: it is not marked viewed. */
    var selfPreview = false

    private lateinit var profileId: String
    private lateinit var eventJourney: EventJourney

    private val profile = MutableLiveData<Resource<Profile>>()
    private val uiState = MutableLiveData<ProfileUiState?>()

    val profileLiveData: LiveData<Resource<Profile>> get() = profile
    val profileResource: LiveData<Resource<Profile>> get() = profile

    /** The sections come with the profile. */
    val sectionsLiveData: LiveData<Resource<Profile>> get() = profile
    val uiStateLiveData: LiveData<ProfileUiState?> get() = uiState

    /** Shows the stored profile at once, if there is one, then fetches it again. */
    fun loadProfile(profileId: String, eventJourney: EventJourney) {
        this.profileId = profileId
        this.eventJourney = eventJourney
        profile.value = Resource.loading(repo.getCachedProfile(profileId) ?: repo.getProfile(profileId))
        if (!selfPreview) repo.markViewed(profileId, decorator)
        refreshProfile()
    }

    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            val fetched = repo.fetchProfile(profileId)
            profile.postValue(
                if (fetched != null) Resource.success(fetched)
                else Resource.error("profile not loaded", repo.getProfile(profileId))
            )
        }
    }

    /** A done action (connect, accept ...) changes the profile: it is loaded again. */
    fun handleActionState(state: Resource<ActionResponse>) {
        if (state.status == Status.SUCCESS) refreshProfile()
    }

    /** The request dialog's choices ("photoRequest", "phoneRequest") and the section rows' actions are tracked. */
    override fun onAction(action: String) = trackEvent(action)

    override fun trackEvent(event: String) {
        tracker.track(mapOf("profile_id" to profileId, "event_type" to event) + eventJourney.trackingData)
    }

    /** A section's button: handled as the page's row and banner actions are. */
    override fun onActionClicked(action: String, actionData: Map<String, String>?, premiumfeature: String?, isTracking: Boolean, hashedURL: String) =
        updateProfileDetails(action, actionData, null, true, hashedURL)

    /** An action of the page's rows and banners; "upgrade" opens the payment flow. */
    fun updateProfileDetails(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String) {
        when (actionType) {
            "upgrade" -> uiState.value = PaymentItem(bundle, isButton, viewText)
        }
    }

    fun onStateHandled() {
        uiState.value = null
    }
}
