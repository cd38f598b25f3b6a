/*
 * Models an accepted member in its VIP variant. It forwards the same listener callbacks to the
 * same RelationshipViewModel calls as the plain accepted state. It also implements
 * ProfileActionListener, whose onGesture calls callConsultant. Equality covers the view model,
 * access type, profile id and isPremiumUser. Unlike the plain state, type and isPremiumUser have
 * no defaults, so every constructor call must supply them.
 */
package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class MemberAcceptedVipState(
    private val viewModel: RelationshipViewModel,
    val type: AccessType,
    override val profileId: String,
    val isPremiumUser : Boolean,

    ) : MemberState(), ProfileActionListener, ActionListener, DisconnectActionListener,
    ConnectActionListener, CallAction, RejectActionListener, ContactAction, ProfileActionListener2{

    /**
     * This callback exists only in the VIP state. It is reached only through the
     * ProfileActionListener interface.
     */
    override fun onGesture() {
        viewModel.callConsultant()
    }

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

    override fun onContact() {
        viewModel.decline()
    }

    override fun onRejected() {
        viewModel.verifyPhone()
    }

    override fun profileId(): String = profileId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberAcceptedVipState) return false

        if (viewModel != other.viewModel) return false
        if (type != other.type) return false
        if (profileId != other.profileId) return false
        if (isPremiumUser != other.isPremiumUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + isPremiumUser.hashCode()
        return result
    }

    /**
     * The string label differs in letter case from the class name. Log searches should use
     * MemberAcceptedVIPState.
     */
    override fun toString(): String {
        return "MemberAcceptedVIPState(viewModel=$viewModel, type=$type, profileId=$profileId," +
                " isPremiumUser=$isPremiumUser)"
    }

}
