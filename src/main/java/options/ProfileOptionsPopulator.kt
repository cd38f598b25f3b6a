package options

import calltoaction.CallToActionItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

/**
 * Fills the profile's options menu with what it shows of the profile before the menu opens
 * (profile.action.ProfileActionHandler). The items carry only their fixed labels, so there is
 * nothing of the profile to put in them.
 */
@Suppress("UNUSED_PARAMETER")
fun populateProfileOptions(options: List<CallToActionItem>, profile: ProfileListItem) {
}
