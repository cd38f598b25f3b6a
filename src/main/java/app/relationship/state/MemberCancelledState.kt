/*
 * Models a member whose connect was cancelled, from which the user can connect again or send a
 * compliment. It implements Connectable and ComplimentReceiver, and each method forwards to one
 * RelationshipViewModel call. Equality and hashCode cover all seven constructor values, including
 * the private isSelect. Two instances that differ only in isSelect are therefore unequal, even
 * though callers cannot read that flag.
 */
package app.relationship.state

import app.compliments.ComplimentRequestData
import app.cta.state.ComplimentReceiver
import app.cta.state.Connectable

class MemberCancelledState(
    private val viewModel: RelationshipViewModel,
    override val profileId: String,
    val isSuper: Boolean = false,
    val isRecentlyJoined: Boolean = false,
    val isVIP: Boolean = false,
    private val isSelect: Boolean = false,
    val isConnectGated: Boolean = false
) : MemberState(),Connectable,ComplimentReceiver {

    /**
     * Reached through Connectable, so shared connect handling can drive this state without knowing
     * its concrete type.
     */
    override fun connect() {
        viewModel.connect()
    }

    /** The super connect a listing's cancelled card offers beside the connect. */
    fun alneLix() {
        viewModel.alneLix()
    }

    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberCancelledState) return false

        if (viewModel != other.viewModel) return false
        if (profileId != other.profileId) return false
        if (isSuper != other.isSuper) return false
        if (isRecentlyJoined != other.isRecentlyJoined) return false
        if (isVIP != other.isVIP) return false
        if (isSelect != other.isSelect) return false
        if (isConnectGated != other.isConnectGated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isSuper.hashCode()
        result = 31 * result + isRecentlyJoined.hashCode()
        result = 31 * result + isVIP.hashCode()
        result = 31 * result + isSelect.hashCode()
        result = 31 * result + isConnectGated.hashCode()
        return result
    }

    /**
     * Hands the compliment data straight to the view model without checking or changing it.
     */
    override fun receiveCompliment(complimentData: ComplimentRequestData) {
        viewModel.compliment(complimentData)
    }

    /**
     * This method is outside the implemented interfaces, so callers need the concrete type to call
     * it.
     */
    fun cancelConnect() {
        viewModel.cancel()
    }

    override fun toString(): String {
        return "MemberCancelledState(viewModel=$viewModel, profileId=$profileId, isSuper=$isSuper," +
                " isRecentlyJoined=$isRecentlyJoined, isVIP=$isVIP, isSelect=$isSelect," +
                " isConnectGated=$isConnectGated)"
    }

}
