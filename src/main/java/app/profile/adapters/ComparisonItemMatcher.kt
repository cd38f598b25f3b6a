/*
 * Selects the entries the comparison-card delegate handles: only a ProfileSection whose section
 * key is partnerPreferencesComparisonWithDetails. The list and position are ignored.
 */
package app.profile.adapters

import app.matches.ui.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

internal object ComparisonItemMatcher : (ProfileListItem, List<ProfileListItem>, Int) -> Boolean {

    override fun invoke(item: ProfileListItem, items: List<ProfileListItem>, position: Int) =
        item is ProfileSection && listOf("partnerPreferencesComparisonWithDetails").contains(item.section)
}
