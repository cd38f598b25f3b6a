package profileactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import profiledetail.ProfileDetailRepository

/** The connect on a profile page went through: show profiles similar to this one. */
data class SimilarProfileActionDone(val input: SimilarProfileInput)

/** Whether the profile just connected to has similar profiles to show. */
sealed class SimilarProfileState {
    data class Available(val input: SimilarProfileInput) : SimilarProfileState()
    object NotAvailable : SimilarProfileState()
}

/**
 * A profile page's (ProfileDetailFragment2) similar-profiles step: a connect recorded with
 * [onProfileConnected] that then succeeds posts [SimilarProfileActionDone] for that profile.
 */
class ProfileDetailViewModel(private val repo: ProfileDetailRepository) : ViewModel() {

    private val event = MutableLiveData<SimilarProfileActionDone?>()
    private var connectedProfileId: String? = null

    val events: LiveData<SimilarProfileActionDone?> get() = event

    fun onProfileConnected(profileId: String) {
        connectedProfileId = profileId
    }

    fun handleActionState(state: Resource<ActionResponse>) {
        val response = state.data ?: return
        if (state.status == Status.SUCCESS && response.profileId == connectedProfileId) {
            connectedProfileId = null
            repo.getProfile(response.profileId)?.let { event.value = SimilarProfileActionDone(it.toSimilarProfileInput()) }
        }
    }

    fun clearEvent() {
        event.value = null
    }

    private val similarProfiles = MutableLiveData<SimilarProfileState?>()
    private var profilePageOpened = false

    val similarProfileState: LiveData<SimilarProfileState?> get() = similarProfiles

    /** Set while a profile page (not a list card) shows the profile. */
    fun setProfilePageOpened(opened: Boolean) {
        profilePageOpened = opened
    }

    fun checkSimilarProfiles(profileId: String) {
        similarProfiles.value = repo.getProfile(profileId)
            ?.let { SimilarProfileState.Available(it.toSimilarProfileInput()) }
            ?: SimilarProfileState.NotAvailable
    }

    fun resetSimilarProfileState() {
        similarProfiles.value = null
    }
}
