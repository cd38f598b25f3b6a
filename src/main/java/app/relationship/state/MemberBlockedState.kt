/*
 * Models a blocked member. Dismissing it calls viewModel.delete, and unblock calls
 * viewModel.unblock directly. Equality covers the view model, profile id and isSuper.
 */
package app.relationship.state

class MemberBlockedState(
    private val viewModel: RelationshipViewModel,
    override val profileId: String,
    val isSuper: Boolean = false
) : MemberState(), DismissAction{

    override fun dismiss() {
        viewModel.delete()
    }

    /**
     * This method is not part of any interface, so callers need a MemberBlockedState reference to
     * unblock.
     */
    fun unblock() {
        viewModel.unblock()
    }

    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberBlockedState) return false

        if (viewModel != other.viewModel) return false
        if (profileId != other.profileId) return false
        if (isSuper != other.isSuper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isSuper.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberBlockedState(viewModel=$viewModel, profileId=$profileId, isSuper=$isSuper)"
    }
}
