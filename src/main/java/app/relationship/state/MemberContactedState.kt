/*
 * Member-state variant that forwards every listener callback and tap to one ObviTroViewModel
 * action and keeps only its constructor values. Unlike the premium variant, it also carries an
 * AccessType, which defaults to DEFAULT. It also implements ProfileActionListener2, whose
 * onAccepted leads to upgrade.
 */
package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

data class MemberContactedState(
    private val viewModel: ObviTroViewModel,
    val canRemind: Boolean = false,
    val isRemindActive: Boolean = false,
    val isFilteredOut: Boolean = false,
    val type: AccessType = AccessType.DEFAULT,
    val membershipTag: GlobalMembership,
    override val profileId: String,
    val isSuper: Boolean = false,
    val isCompliment: Boolean = false
    ) : MemberState(),
    ActionListener,
    DisconnectActionListener,
    ConnectActionListener,
    ProfileActionListener2,
    CallAction,
    RejectActionListener
{
    /** The inbox CTA controller's name for isSuper. */
    val isSuperState: Boolean get() = isSuper

    fun sendFilteredOutAction() {
        // Passes the stored isFilteredOut flag to remind. Nothing in this class changes the flag.
        viewModel.remind(isFilteredOut)
    }

    fun onViewProfileTapped() {
        viewModel.callConsultant()
    }

    fun onRemindTapped() {
        viewModel.cancel()
    }

    override fun onPrimaryAction() {
        viewModel.writeMessageAction()
    }

    override fun onAccepted() {
        // onAccepted and onUpgradeTapped both end in viewModel.upgrade.
        viewModel.upgrade()
    }

    override fun onConnected() {
        viewModel.openWhatsapp()
    }

    override fun onDisconnected() {
        viewModel.viewContactDetail()
    }

    override fun onRejected() {
        viewModel.verifyPhone()
    }

    override fun call() {
        // call and viewContact are two routes to the same viewContact action.
        viewModel.viewContact()
    }

    fun viewContact() {
        viewModel.viewContact()
    }

    fun onUpgradeTapped() {
        viewModel.upgrade()
    }

    fun openChat() {
        viewModel.writeMessageAction()
    }
}
