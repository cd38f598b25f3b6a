/*
 * Member-state variant that stores constructor flags and forwards each listener callback or tap to
 * a single ObviTroViewModel action. It has no mutable state. As a data class, its equality and
 * copy cover every constructor property, including the view model and the private isFilteredOut.
 */
package app.relationship.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

data class MemberContactedPremiumState(
    private val viewModel: ObviTroViewModel,
    val canRemind: Boolean = false,
    val isRemindActive: Boolean = false,
    val membershipTag: GlobalMembership,
    override val profileId: String,
    private val isFilteredOut: Boolean = false,
    val isSuper: Boolean = false,
    val isCompliment: Boolean = false
    ) : MemberState(),
    ActionListener,
    DisconnectActionListener,
    ConnectActionListener,
    CallAction,
    RejectActionListener
{
    /** The inbox CTA controller's name for isSuper. */
    val isSuperState: Boolean get() = isSuper

    fun sendFilteredOutAction() {
        // Passes the stored isFilteredOut flag to remind. The flag is fixed at construction.
        viewModel.remind(isFilteredOut)
    }

    override fun onPrimaryAction() {
        viewModel.writeMessageAction()
    }

    fun onRemindTapped() {
        viewModel.cancel()
    }

    fun onViewProfileTapped() {
        viewModel.callConsultant()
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
        // call and viewContact both reach viewModel.viewContact, just as onPrimaryAction and
        // openChat both reach writeMessageAction.
        viewModel.viewContact()
    }

    fun viewContact() {
        viewModel.viewContact()
    }

    fun openChat() {
        viewModel.writeMessageAction()
    }
}
