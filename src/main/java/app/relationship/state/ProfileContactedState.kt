package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/** State for a member who contacted the viewer: the viewer may accept, or contact back. */
data class ProfileContactedState(
    private val viewModel: RelationshipViewModel,
    val accessType: AccessType = AccessType.DEFAULT,
    private val isVIPProfile: Boolean = false,
    override val profileId: String,
    val isSuperAndReceiverEnabled: Boolean = false
) : MemberState() {
    val isVip: Boolean get() = isVIPProfile
    /** The inbox CTA controller's name for a received super connect. */
    val isSuperLike: Boolean get() = isSuperAndReceiverEnabled

    fun accept() {
        viewModel.accept()
    }

    fun decline() {
        viewModel.decline()
    }

    /** A VIP's request is ignored rather than declined: it is deleted. */
    fun ignore() {
        viewModel.delete()
    }

    fun onContact() {
        viewModel.viewContact()
    }
}
