package com.zalvara.android.feature.profile_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.matches.ui.ProfileListItem
import com.zalvara.android.feature.matches.MiniProfileCache
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the profile details list shows. */
sealed interface ProfileDetailsListState {
    object Idle : ProfileDetailsListState
    object ShowErrorMessage : ProfileDetailsListState
    data class ShowProfileDetails(val mMatchProfilesDb: List<ProfileListItem>, val isCacheData: Boolean) : ProfileDetailsListState
}

/**
 * The profiles of the profile details list opened from a listing: the listing's matches as kept in
 * the local database.
 */
class ProfileDetailsSharedViewModel : ViewModel() {

    private val state = MutableStateFlow<ProfileDetailsListState>(ProfileDetailsListState.Idle)
    val profilesDetailsState: StateFlow<ProfileDetailsListState> = state.asStateFlow()

    var profileType: ProfileTypeConstants? = null
        private set

    /** Drops what an earlier launch showed. */
    fun clearExistingProfileDetails() {
        state.value = ProfileDetailsListState.Idle
    }

    /** Opened from a listing, the list shows the stored matches; otherwise its pages come from elsewhere. */
    fun configureProfilePagerAdapterParams(profileType: ProfileTypeConstants, isFromListing: Boolean) {
        this.profileType = profileType
        if (!isFromListing) return
        viewModelScope.launch(Dispatchers.IO) {
            state.value = try {
                val profiles = MiniProfileCache().getProfiles(Int.MAX_VALUE).mapNotNull { it.id?.let(::ProfileId) }
                ProfileDetailsListState.ShowProfileDetails(profiles, isCacheData = true)
            } catch (e: Exception) {
                ProfileDetailsListState.ShowErrorMessage
            }
        }
    }
}
