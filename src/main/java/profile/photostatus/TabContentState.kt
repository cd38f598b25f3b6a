/*
 * Tab content is empty, or a profile item list with optional tab status and a see-all flag
 * defaulting true.
 */
package profile.photostatus

import app.matches.ui.ProfileListItem
import tabs.TabStatus

sealed class TabContentState {
	object EmptyState : TabContentState()
	data class UpdateUI(
		val displayableItem: List<ProfileListItem>, // shown list
		// displayed tab
		val tabInfo: TabStatus? = null,
		val showSeeAll: Boolean = true
	) : TabContentState()
}
