package app.matches.stack2

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Every action carries the target ProfileId. Block adds a string map, and AlneLix's
 * isFromAstroSection defaults to false when not given.
 */
sealed class ProfileAction {
    data class Connect(val profileId: ProfileId) : ProfileAction()
    data class Accept(val profileId: ProfileId) : ProfileAction()
    data class JustJoinUpgrade(val profileId: ProfileId) : ProfileAction()
    data class ConnectGated(val profileId: ProfileId) : ProfileAction()
    data class Decline(val profileId: ProfileId) : ProfileAction()
    data class Ignore(val profileId: ProfileId) : ProfileAction()
    data class Block(val profileId: ProfileId, val map: Map<String, String>) : ProfileAction()
    data class Report(val profileId: ProfileId) : ProfileAction()
    data class BlockAndReport(val profileId: ProfileId) : ProfileAction()
    data class AlneLix(val profileId: ProfileId, val isFromAstroSection: Boolean = false) : ProfileAction()

}
