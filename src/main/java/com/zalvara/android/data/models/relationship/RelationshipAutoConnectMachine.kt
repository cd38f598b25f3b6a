package com.zalvara.android.data.models.relationship

/**
 * Which statuses an automatic connect may act on, and with which action: a profile that contacted
 * the member is accepted, a profile not contacted yet is connected to.
 */
class RelationshipAutoConnectMachine {

    fun canConnect(status: RelationshipStatus): Boolean = when (status) {
        RelationshipStatus.NOT_CONTACTED, RelationshipStatus.MEMBER_FILTERED, RelationshipStatus.PROFILE_FILTERED,
        RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED -> true
        else -> false
    }

    fun getAction(status: RelationshipStatus): ACTIONS = when (status) {
        RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED -> ACTIONS.ACCEPT
        else -> ACTIONS.CONNECT
    }
}
