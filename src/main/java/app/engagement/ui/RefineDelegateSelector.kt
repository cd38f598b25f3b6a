/*
 * Maps a profile type to the adapter delegate that renders the refine row of a profile list.
 */
package app.engagement.ui

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

/**
 * Selects the refine delegate for the given profile type.
 */
class RefineDelegateSelector {

    fun selectDelegate(
        profileType: ProfileTypeConstants?
    ): AdapterDelegate<List<ProfileListItem>> {
        // Null and every type other than near_me and search_by_criteria fall to the empty refine
        // delegate.
        return when (profileType) {
            ProfileTypeConstants.near_me -> RefineDelegateFactory.nearMeRefineDelegate()
            ProfileTypeConstants.search_by_criteria -> RefineDelegateFactory.searchByCriteriaDelegate()
            else -> RefineDelegateFactory.emptyRefineDelegate()
        }
    }
}
