/*
 * Models an accepted member and forwards each listener callback it implements to one
 * RelationshipViewModel call, keeping no logic of its own. Its equality covers the view model,
 * access type, profile id and isSuper. Two states for the same profile are therefore unequal when
 * they belong to different view models.
 */
package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class MemberAcceptedState(
    private val viewModel: RelationshipViewModel,
    val type: AccessType = AccessType.DEFAULT,
    override val profileId: String,
    val isSuper: Boolean = false,
) : MemberState(),
    ActionListener,
    DisconnectActionListener,
    ConnectActionListener,
    ContactAction,
    ProfileActionListener2,
    CallAction,
    RejectActionListener {

    /**
     * Each override below calls exactly one view model method. To change what a button does in
     * this state, edit only the matching line.
     */
    override fun onPrimaryAction() {
        viewModel.writeMessageAction()
    }

    override fun onDisconnected() {
        viewModel.viewContactDetail()
    }

    override fun onConnected() {
        viewModel.openWhatsapp()
    }

    override fun call() {
            viewModel.viewContact()
    }

    override fun onAccepted() {
        viewModel.upgrade()
    }

    /**
     * onContact leads to viewModel.decline and onRejected leads to viewModel.verifyPhone. Callers
     * get these actions through the interface names, not through the view model names.
     */
    override fun onContact() {
        viewModel.decline()
    }

    override fun onRejected() {
        viewModel.verifyPhone()
    }

    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberAcceptedState) return false

        if (viewModel != other.viewModel) return false
        if (type != other.type) return false
        if (profileId != other.profileId) return false
        if (isSuper != other.isSuper) return false

        return true
    }

    /**
     * Uses the same four fields as equals, folded in order with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isSuper.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberAcceptedState(viewModel=$viewModel, type=$type, profileId=$profileId, isSuper=$isSuper)"
    }
}
