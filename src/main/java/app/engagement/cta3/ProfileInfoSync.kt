/*
 * Compliment step that loads the profile details for info's profile id from the DAO and sends them
 * in a ProposePremiumForConnectBlock notification. The load finishes before notify runs.
 */
package app.engagement.cta3

import app.renvania.data.ProfileDetailsDao
import app.engagement.state.PremiumAction
import app.engagement.state.ProposePremiumForConnectBlock
import app.engagement.info.ActionInfo

class ProfileInfoSync(
    private val info: ActionInfo,
    private val notify: (PremiumAction) -> Unit,
    private val profileDao: ProfileDetailsDao,
) : ComplimentStep {
    override suspend fun execute() {
        val profile = profileDao.getProfileDetails(info.profileId())
        notify(ProposePremiumForConnectBlock(profile = profile))
    }
}
