package hidedelete

import allsettings.AccountSettingsApi
import android.content.Context
import androidx.lifecycle.viewModelScope
import auth.session.MemberLoginSource
import base.mvi.BaseLiveViewModel
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.coroutines.launch

/** What the hide/delete home screen shows: the unhide progress. */
data class BatchApi(val isLoading: Boolean = false)

/** One-off outcomes of the hide/delete home screen. */
sealed class HideDeleteEvent

/** The profile is visible again. */
object EventJourney : HideDeleteEvent()

/** The unhide failed; [message] says why. */
class ConnectionTypes(val message: String) : HideDeleteEvent()

/** What the hide/delete home screen asks of its view model. */
sealed class EventListingUiState {
    /** Unhide the member's profile. */
    object EmptyState : EventListingUiState()
}

/**
 * Unhides the member's profile: the server clears the hidden-until date, then the device forgets
 * the "hidden_status" the home screen stored.
 */
class HideDeleteViewModel(
    private val api: AccountSettingsApi,
    private val memberLogin: MemberLoginSource,
    private val context: Context,
) : BaseLiveViewModel<BatchApi, HideDeleteEvent>() {

    fun dispatch(action: EventListingUiState) {
        when (action) {
            EventListingUiState.EmptyState -> unhide()
        }
    }

    private fun unhide() {
        state.value = BatchApi(isLoading = true)
        viewModelScope.launch {
            val unhidden = runCatching {
                api.updateSetting(memberLogin.getMemberLogin().orEmpty(), HIDE_PROFILE_TILL_DATE, "")
            }.getOrDefault(false)
            if (unhidden) PreferenceUtil.getInstance(context).setPreference(HIDDEN_STATUS, "")
            postState(BatchApi(isLoading = false))
            postEvent(if (unhidden) EventJourney else ConnectionTypes("Could not unhide your profile. Please try again."))
        }
    }

    private companion object {
        const val HIDE_PROFILE_TILL_DATE = "hide_profile_till_date"
        const val HIDDEN_STATUS = "hidden_status"
    }
}
