/*
 * Feeds the accepted scene's buttons: the primary action opens a message and the call action views
 * the contact, each forwarded to the view model. isSuperLike only mirrors isSuperEnabled.
 */
package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/** State for a member who accepted the viewer's invitation. */
data class ProfileAcceptedState(
    private val viewModel: RelationshipViewModel,
    val accessType: AccessType = AccessType.DEFAULT,
    private val isVIPProfile: Boolean = false,
    override val profileId: String,
    val isSuperEnabled: Boolean = false
) : MemberState(), ActionListener, CallAction {
    override fun onPrimaryAction() = viewModel.writeMessageAction()
    override fun call() = viewModel.viewContact()
    val isVip: Boolean get() = isVIPProfile
    val isSuperLike: Boolean get() = isSuperEnabled
}
