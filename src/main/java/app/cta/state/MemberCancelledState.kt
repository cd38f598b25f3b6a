/*
 * Represents a cancelled profile that supports connecting, an offer and receiving a compliment.
 * Each is forwarded unchanged to the injected RelationshipScreenActions, and the
 * ComplimentRequestData is passed through as is.
 */
package app.cta.state

import app.compliments.ComplimentRequestData
import app.engagement.cta.RelationshipScreenActions

/**
 * isSuper and isSelect are private and read only by toString. isRecentlyJoined, isVip and
 * isConnectGatedState are public for callers to read. None of the parameters has a default, so all
 * seven must be supplied.
 */
data class MemberCancelledState(
    override val profileId: String,
    val isRecentlyJoined: Boolean,
    val isVip: Boolean,
    private val isSuper: Boolean,
    private val isSelect: Boolean,
    private val actionProcessor: RelationshipScreenActions,
    val isConnectGatedState: Boolean
) : ProfileState(), Connectable, Offerable,
    ComplimentReceiver {

    override fun connect() {
        actionProcessor.connect()
    }

    override fun offer() {
        actionProcessor.offer()
    }

    override fun receiveCompliment(complimentData: ComplimentRequestData) {
        actionProcessor.receiveCompliment(complimentData)
    }

    override fun toString(): String {
        return "MemberCancelledState(profileId=$profileId, isRecentlyJoined=$isRecentlyJoined, " +
                "isVip=$isVip, isSuper=$isSuper, isSelect=$isSelect, actionProcessor=$actionProcessor," +
                " isConnectGatedState=$isConnectGatedState)"
    }
}
