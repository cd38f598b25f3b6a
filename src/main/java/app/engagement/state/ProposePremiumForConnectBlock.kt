/*
 * PremiumAction that proposes premium for a connect block; the profile may be null.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

data class ProposePremiumForConnectBlock(
    val profile: ProfileListItem?,
) : PremiumAction()
