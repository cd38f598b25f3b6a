/*
 * Chooses the list adapter delegate for a profile type: near_me and search_by_criteria get their
 * own delegates, and every other type, including null, falls back to the empty-matches delegate.
 */
package app.engagement.ui

import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeDelegateFactory() {
    fun createDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants?) -> Unit,
        onResetClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        return when (profileType) {
            ProfileTypeConstants.near_me -> nearMeDelegate(onRedirectClick)
            // Only the criteria delegate receives the reset callback.
            ProfileTypeConstants.search_by_criteria -> searchCriteriaDelegate(onRedirectClick, onResetClick)
            else -> matchesEmptyDelegate(profileType, onRedirectClick)
        }
    }
}
