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

    fun accept() {
        viewModel.accept()
    }

    fun onContact() {
        viewModel.viewContact()
    }
}
