/*
 * Screen states, from Idle through Loading to the loaded count and profiles.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import app.matches.ui.ProfileListItem

sealed interface ViewState {
    object Idle : ViewState
    object Loading : ViewState
    data class LoadData(val profileCount: Int, val profileList: List<ProfileListItem>): ViewState
}
