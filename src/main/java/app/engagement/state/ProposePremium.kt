/*
 * PremiumAction that proposes premium for a given intent; the profile is nullable, so handlers
 * must cope without one.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

data class ProposePremium(
    val profile: ProfileListItem?,
    val premiumIntent: PremiumIntent,
) : PremiumAction()
