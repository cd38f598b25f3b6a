/*
 * Matches an item only when it is a ProfileSection whose section equals "contactDetail"; the list
 * and position arguments are ignored.
 */
package app.profile.adapters

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import app.matches.ui.ProfileListItem

internal object ContactDetailMatcher : (ProfileListItem, List<ProfileListItem>, Int) -> Boolean {
    override fun invoke(item: ProfileListItem, list: List<ProfileListItem>, index: Int): Boolean =
        item is ProfileSection && listOf("contactDetail").contains(item.section)
}
