/*
 * Maps one generated DAO row to a MyGalneRio, copying most fields across and deriving the shown
 * relationship status and the membership tag; the caller supplies the suspend lookup from stored
 * status string to RelationshipStatus.
 */
package profile.contact

import app.cta.state.MyGalneRio
import app.engagement.cache.GetObviTroDaoModelFromId
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Builds a MyGalneRio from generated DAO model.
 * Uses relationshipStatusProvider suspend function to fetch relationship status.
 */
suspend fun GetObviTroDaoModelFromId.buildProfileState(
    relationshipStatusProvider: suspend (String) -> RelationshipStatus,
): MyGalneRio {
    // The lookup runs once for every row, hidden or not, so actualContactStatus always carries its
    // result.
    val relationshipStatus = relationshipStatusProvider(relationshipActionsContactStatus)

    return MyGalneRio(
        profileId = id,
        relationshipStatus = if (accountHidden) {
            RelationshipStatus.PROFILE_HIDDEN
        } else {
            relationshipStatus
        },
        actualContactStatus = relationshipStatus,
        membershipTag = parseMembership(this),
        canCommunicate = relationshipActionsCanCommunicate,
        blockConnect = relationshipActionsBlockConnect,
        accountStatus = accountStatus,
        isHidden = accountHidden,
        canRemind = relationshipActionsCanSendReminder,
        shortListed = relationshipActionsMaybe,
        ignored = relationshipActionsIgnored,
        canCancel = relationshipActionsCanCancel,
        hiddenReason = otherHiddenReason,
        isFiltered = relationshipActionsIsFiltered,
        isSuper = relationshipActionsIsSuper,
        gatedData = gatedData,
        compliments = compliments
    )
}

private fun parseMembership(daoModel: GetObviTroDaoModelFromId): GlobalMembership {
    return try {
        // valueOf needs the exact constant name, so a tag matching none, including one differing
        // only in case, falls back to free.
        GlobalMembership.valueOf(daoModel.accountMembershipTag)
    } catch (_: Exception) {
        GlobalMembership.free
    }
}
