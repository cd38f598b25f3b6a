/*
 * Models the short window in which a connect can still be undone. It implements Closable, and
 * closing the state calls viewModel.queueConnect. Equality covers only the view model and the
 * profile id.
 */
package app.relationship.state

class MemberConnectUndoState(
    private val viewModel: RelationshipViewModel,
    override val profileId: String,
) : MemberState(), Closable{

    /**
     * Closing sends the connect on to the queue rather than dropping it.
     */
    override fun close() {
        viewModel.queueConnect()
    }

    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberConnectUndoState) return false

        if (viewModel != other.viewModel) return false
        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + profileId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberConnectUndoState(viewModel=$viewModel, profileId=$profileId)"
    }


}
