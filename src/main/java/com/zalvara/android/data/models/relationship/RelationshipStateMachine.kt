/*
 * Gives the status an action leads to, which RelationshipModel stores before the server answers.
 * The outer when handles every ACTIONS value without an else, so a new action must be added here
 * before this compiles; each inner when keeps the current status for cases it doesn't list.
 */
package com.zalvara.android.data.models.relationship

/**
 * The relationship status an action leads to from a given status. An action that doesn't apply
 * to the status leaves it unchanged.
 */
class RelationshipStateMachine {

    fun queryForAction(action: ACTIONS, status: RelationshipStatus): RelationshipStatus = when (action) {
        // A fresh, profile-filtered or cancelled contact becomes MEMBER_CONTACTED_TODAY, and a
        // member-filtered one MEMBER_FILTERED_CONTACTED.
        ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT, ACTIONS.COMPLIMENT -> when (status) {
            RelationshipStatus.NOT_CONTACTED, RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.MEMBER_CANCELLED -> RelationshipStatus.MEMBER_CONTACTED_TODAY
            RelationshipStatus.MEMBER_FILTERED -> RelationshipStatus.MEMBER_FILTERED_CONTACTED
            // Connecting back to a profile that contacted the member accepts it.
            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED -> RelationshipStatus.MEMBER_ACCEPTED
            else -> status
        }
        // Accept also turns an earlier decline into MEMBER_ACCEPTED.
        ACTIONS.ACCEPT -> when (status) {
            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED -> RelationshipStatus.MEMBER_ACCEPTED
            else -> status
        }
        // Decline applies even before any contact (NOT_CONTACTED) and to an accepted relationship.
        ACTIONS.DECLINE -> when (status) {
            RelationshipStatus.NOT_CONTACTED, RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED, RelationshipStatus.MEMBER_ACCEPTED -> RelationshipStatus.MEMBER_DECLINED
            else -> status
        }
        // MEMBER_CONTACTED_TODAY isn't listed, so a contact made today can't be reminded and stays
        // unchanged.
        ACTIONS.REMIND -> when (status) {
            RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.MEMBER_FILTERED_CONTACTED -> RelationshipStatus.MEMBER_REMINDER_SENT
            else -> status
        }
        ACTIONS.CANCEL -> when (status) {
            RelationshipStatus.MEMBER_CONTACTED_TODAY, RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT, RelationshipStatus.MEMBER_FILTERED_CONTACTED -> RelationshipStatus.MEMBER_CANCELLED
            else -> status
        }
        // Delete resets from any status.
        ACTIONS.DELETE -> RelationshipStatus.NOT_CONTACTED
    }
}
