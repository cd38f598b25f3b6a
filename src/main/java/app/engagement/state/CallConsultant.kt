/*
 * PremiumAction case holding an optional profile list item for a consultant call.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

data class CallConsultant(
    val profile: ProfileListItem?
) : PremiumAction()
