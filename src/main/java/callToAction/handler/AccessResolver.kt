/*
 * Maps a relationship status between the viewer and a profile to the call-to-action state for that
 * profile. handleAction is the single entry point: it picks a branch per RelationshipStatus and
 * either builds a state directly or hands off to one of the private resolve helpers. Each helper
 * reads flags from ActionInfo to choose an AccessType and fill VIP, super, premium and filter
 * fields. The RelationshipScreenActions instance is passed through unchanged to every state except
 * SameGenderState and SelfProfileState.
 */
package callToAction.handler

import app.cta.state.ConnectBlockedState
import app.cta.state.ConnectGatedState
import app.cta.state.MemberAcceptedState
import app.cta.state.MemberBlockedState
import app.cta.state.MemberCancelledState
import app.cta.state.MemberContactedState
import app.cta.state.MemberDeclinedState
import app.cta.state.MemberHiddenState
import app.cta.state.NotContactedState
import app.cta.state.ProfileAcceptedState
import app.cta.state.ProfileBlockedState
import app.cta.state.ProfileCancelledState
import app.cta.state.ProfileContactedState
import app.cta.state.ProfileDeclinedState
import app.cta.state.ProfileHiddenState
import app.cta.state.ProfileState
import app.cta.state.SameGenderState
import app.cta.state.SelfProfileState
import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import app.engagement.info.ActionInfo

class AccessResolver : CallToActionHandler {

    /**
     * Used only for MEMBER_ACCEPTED, so the state can surface super status on accepted members.
     * Free access comes from either isFree or checkAccess, so a passed access check counts as free
     * even when isFree is false.
     */
    private suspend fun resolveAccess(info: ActionInfo, profileId: String, actionProcessor: RelationshipScreenActions): MemberAcceptedState {
        val accessInfo = when {
            info.isFree() || info.checkAccess() -> AccessType.FREE_ACCESS
            else -> AccessType.DEFAULT
        }
        // VIP members leave isSuper at its default value
        return if (!info.isVip()) {
            // This reads isSuperUser, while resolveDetailedAccess and resolveSimpleAccess read
            // isSuper, so the two flags are not interchangeable here.
            val isSuperToShow = info.isSuperUser()
            MemberAcceptedState(
                profileId = profileId,
                accessType = accessInfo,
                isVip = info.isVip(),
                isSuper = isSuperToShow,
                actionProcessor = actionProcessor
            )
        } else {
            MemberAcceptedState(
                profileId = profileId,
                accessType = accessInfo,
                isVip = info.isVip(),
                actionProcessor = actionProcessor
            )
        }
    }

    /**
     * Shared by the four MEMBER_*CONTACTED* statuses, which differ only in the three Boolean flags
     * passed in. MEMBER_CONTACTED_TODAY passes all false, and MEMBER_REMINDER_SENT passes only
     * isReminded as true.
     */
    private suspend fun resolveDetailedAccess(
        info: ActionInfo,
        profileId: String,
        actionProcessor: RelationshipScreenActions,
        showRemindButton: Boolean,
        isReminded: Boolean,
        isFilteredOut: Boolean,
    ) = MemberContactedState(
        profileId = profileId,
        accessType = when {
            // Unlike the accepted and profile-contacted helpers, checkAccess is not consulted
            // here, so a passed access check alone still gives DEFAULT.
            info.isFree() -> AccessType.FREE_ACCESS
            else -> AccessType.DEFAULT
        },
        canRemind = showRemindButton,
        isRemindActive = isReminded,
        isFilteredOut = isFilteredOut,
        membershipTag = info.membership(),
        isSuper = info.isSuper(),
        isVip = info.isVip(),
        isCompliment = info.isCompliment(),
        isPremiumUser = info.isPremiumMember(),
        actionProcessor = actionProcessor
    )

    /**
     * Handles not-contacted and filtered statuses; the order of the when branches decides which
     * flag wins.
     */
    private suspend fun resolveGatedAccess(info: ActionInfo, profileId: String, actionProcessor: RelationshipScreenActions, isFiltered: Boolean) =
        NotContactedState(
            profileId = profileId,
            accessType = when {
                // A passed access check wins over every other flag. For example, checkAccess true
                // with isFree true still yields DEFAULT, not FREE_ACCESS.
                info.checkAccess() -> AccessType.DEFAULT
                // Checked before isFree. With checkAccess false, canCheckGate true and isFree
                // true, the result is CONNECT_GATED.
                info.canCheckGate() && !info.checkAccess() -> AccessType.CONNECT_GATED
                info.isFree() -> AccessType.FREE_ACCESS
                // Reached only when checkAccess and canCheckGate are false and isFree is false.
                // Under NOT_CONTACTED, handleAction has already routed these gated and
                // recently-joined cases to their own states, so this helper can only return them
                // through the filtered statuses.
                info.canCheckAccess() && !info.checkAccess() -> AccessType.RECENTLY_JOINED
                else -> AccessType.DEFAULT
            },
            isVip = info.isVip(),
            isPremiumUser = info.isPremiumMember(),
            isIgnored = info.isIgnored(),
            isSelect = info.isSelect(),
            isFilteredOut = isFiltered,
            actionProcessor = actionProcessor
        )

    // Without free access, accessType keeps its default value
    private suspend fun resolveSimpleAccess(info: ActionInfo, profileId: String, actionProcessor: RelationshipScreenActions) =
        if (info.isFree() || info.checkAccess()) {
            // Free access here is also granted by checkAccess alone, matching resolveAccess.
            ProfileAcceptedState(
                profileId = profileId,
                accessType = AccessType.FREE_ACCESS,
                isVip = info.isVip(),
                isSuper = info.isSuper(),
                actionProcessor = actionProcessor
            )
        } else {
            ProfileAcceptedState(
                profileId = profileId,
                isVip = info.isVip(),
                isSuper = info.isSuper(),
                actionProcessor = actionProcessor
            )
        }

    // Without free access, accessType keeps its default value
    private suspend fun resolveLimitedAccess(info: ActionInfo, profileId: String, actionProcessor: RelationshipScreenActions) =
        if (info.isFree() || info.checkAccess()) {
            ProfileContactedState(
                profileId = profileId,
                accessType = AccessType.FREE_ACCESS,
                isVip = info.isVip(),
                isSuper = info.isSuperUser(),
                actionProcessor = actionProcessor
            )
        } else {
            ProfileContactedState(
                profileId = profileId,
                isVip = info.isVip(),
                isSuper = info.isSuperUser(),
                actionProcessor = actionProcessor
            )
        }

    /**
     * The when has no else branch, so any RelationshipStatus entry added later must get its own
     * branch before this compiles.
     */
    override suspend fun handleAction(
        profileId: String,
        actionInfo: ActionInfo,
        actionProcessor: RelationshipScreenActions,
        relationshipStatus: RelationshipStatus
    ): ProfileState {
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED -> when {
                // Recently-joined blocking is tested before the gate. When both canCheckAccess and
                // canCheckGate are true and checkAccess is false, the result is
                // ConnectBlockedState.
                actionInfo.canCheckAccess() && !actionInfo.checkAccess() -> ConnectBlockedState(profileId, actionProcessor)
                actionInfo.canCheckGate() && !actionInfo.checkAccess() -> ConnectGatedState(profileId, actionProcessor)
                else -> resolveGatedAccess(actionInfo, profileId, actionProcessor, false)
            }
            // Only a member-side filter sets isFilteredOut. Profile-side filtering reuses the gated
            // state without the flag.
            RelationshipStatus.MEMBER_FILTERED -> resolveGatedAccess(actionInfo, profileId, actionProcessor, true)
            RelationshipStatus.PROFILE_FILTERED -> resolveGatedAccess(actionInfo, profileId, actionProcessor, false)
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> resolveDetailedAccess(actionInfo, profileId, actionProcessor, false, false, false)
            // The remind button appears only when actionInfo.canRemind() allows it. Reminders are
            // not marked active because none has been sent yet.
            RelationshipStatus.MEMBER_CONTACTED -> resolveDetailedAccess(actionInfo, profileId, actionProcessor, actionInfo.canRemind(), false, false)
            RelationshipStatus.MEMBER_REMINDER_SENT -> resolveDetailedAccess(actionInfo, profileId, actionProcessor, false, true, false)
            // Same as MEMBER_CONTACTED but with isFilteredOut set to true.
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> resolveDetailedAccess(actionInfo, profileId, actionProcessor, actionInfo.canRemind(), false, true)
            // Both the filtered and plain profile-contacted cases share one state, so profile-side
            // filtering leaves no mark on the result.
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED -> resolveLimitedAccess(actionInfo, profileId, actionProcessor)
            RelationshipStatus.MEMBER_ACCEPTED -> resolveAccess(actionInfo, profileId, actionProcessor)
            RelationshipStatus.PROFILE_ACCEPTED -> resolveSimpleAccess(actionInfo, profileId, actionProcessor)
            RelationshipStatus.MEMBER_CANCELLED -> MemberCancelledState(
                profileId,
                isRecentlyJoined = if (actionInfo.canCheckAccess()) !actionInfo.checkAccess() else false,
                isVip = actionInfo.isVip(),
                isSuper = actionInfo.isSuperUser(),
                isSelect = actionInfo.isSelect(),
                actionProcessor = actionProcessor,
                isConnectGatedState = if (actionInfo.canCheckGate()) !actionInfo.checkAccess() else false
            )
            RelationshipStatus.PROFILE_CANCELLED -> ProfileCancelledState(profileId, actionInfo.isSuperUser(), actionProcessor)
            RelationshipStatus.MEMBER_DECLINED -> MemberDeclinedState(profileId, actionInfo.isSuperUser(), actionProcessor)
            RelationshipStatus.PROFILE_DECLINED -> ProfileDeclinedState(profileId, false, actionInfo.isSuperUser(), actionProcessor)
            RelationshipStatus.MEMBER_BLOCKED -> MemberBlockedState(profileId, actionInfo.isSuperUser(), actionProcessor)
            // Blocked-by-profile and member-hidden states take no ActionInfo flags.
            RelationshipStatus.PROFILE_BLOCKED -> ProfileBlockedState(profileId, actionProcessor)
            RelationshipStatus.MEMBER_HIDDEN -> MemberHiddenState(profileId, actionProcessor)
            RelationshipStatus.PROFILE_HIDDEN -> ProfileHiddenState(profileId, actionInfo.isSuperUser(), actionProcessor)
            // These two terminal states receive neither actionProcessor nor any ActionInfo flags.
            RelationshipStatus.SAME_GENDER -> SameGenderState(profileId)
            RelationshipStatus.SELF_PROFILE -> SelfProfileState(profileId)
        }
    }
}
