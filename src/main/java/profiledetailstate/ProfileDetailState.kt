package profiledetailstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.MiniProfileCache

/** What the similar-profiles step of a listing has to show. */
sealed class ProfileDetailState

/** Profiles similar to the one the member just connected with. */
data class ProfileDetailReady(val profiles: List<MiniProfileData>) : ProfileDetailState()

/** A listing's similar-profiles step, as the listing drives it. */
interface ProfileDetailActions {
    fun getState(): LiveData<ProfileDetailState?>
    fun loadSimilarProfiles(profileId: String)
    fun onActionResponse(response: Resource<ActionResponse>)
    fun onStateConsumed()
}

/** Offers, after a connect, other stored profiles than the one connected with. */
class ProfileDetailViewModel : ViewModel(), ProfileDetailActions {
    private val state = MutableLiveData<ProfileDetailState?>()

    override fun getState(): LiveData<ProfileDetailState?> = state

    override fun loadSimilarProfiles(profileId: String) {
        state.value = ProfileDetailReady(MiniProfileCache().getProfiles(10).filter { it.memberlogin != profileId })
    }

    /** The similar profiles follow the member's connect (loadSimilarProfiles); other responses change nothing. */
    override fun onActionResponse(response: Resource<ActionResponse>) {}

    override fun onStateConsumed() {
        state.value = null
    }
}
