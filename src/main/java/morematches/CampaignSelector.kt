package morematches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engagement.profile.ProfileListStore
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.ApiError
import result.ErrorResult

/** Where the more-matches toggle's change stands: saving and reloading, done, or failed. */
sealed class DailyRecommendation

object Loading : DailyRecommendation()

/** My matches were loaded again with the new toggle. */
object ConnectQueue : DailyRecommendation()

data class Error(val message: String?) : DailyRecommendation()

/** Saves the member's most-preferred toggle and loads my matches again from the first page with it. */
class CampaignSelector(private val profileListStore: ProfileListStore) : ViewModel() {
    private val stateData = MutableLiveData<DailyRecommendation>()
    val state: LiveData<DailyRecommendation> = stateData

    fun updateToggle(enabled: Boolean) {
        stateData.value = Loading
        viewModelScope.launch {
            profileListStore.applyFilter(enabled)
            profileListStore.init(ProfileTypeConstants.matches)
            profileListStore.reloadProfiles()
            profileListStore.loadProfilesList()
            val result = profileListStore.observeProfileList().first { it.state != State.LOADING }
            stateData.value = when (result) {
                is ApiError -> Error(result.message)
                is ErrorResult -> Error(result.message)
                else -> ConnectQueue
            }
        }
    }
}
