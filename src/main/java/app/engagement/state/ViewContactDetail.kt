/*
 * PremiumAction case for viewing contact details: optional profile, exclusive and current-premium
 * flags, and the contact view type.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

data class ViewContactDetail(
    val profile: ProfileListItem?,
    val isExclusiveUser: Boolean,
    val isCurrentPremiumUser: Boolean,
    val viewContactType: ViewContactType
) : PremiumAction()
