/*
 * PremiumAction that requests an upgrade, with a profile that may be null.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

data class Upgrade(
    val profile: ProfileListItem?
) : PremiumAction()
