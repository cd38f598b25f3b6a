/*
 * Member-state variant that holds its flags and maps each implemented listener callback to one
 * ObviTroViewModel action. None of its flags have defaults, so callers must pass every one. Being
 * a data class, it compares and copies on all of them.
 */
package app.relationship.state

data class MemberContactedVIPState(
    private val viewModel: ObviTroViewModel,
    override val profileId: String,
    val isPremiumUser: Boolean,
    private val canRemind: Boolean,
    val isRemindActive: Boolean,
    private val isFilteredOut: Boolean,
    private val isSuper: Boolean
) : MemberState(),
    ProfileActionListener,
    ActionListener,
    DisconnectActionListener,
    ConnectActionListener,
    CallAction,
    RejectActionListener,
    ProfileActionListener2 {
    fun sendFilteredOutAction() {
        // Forwards the private isFilteredOut flag to remind.
        viewModel.remind(isFilteredOut)
    }

    override fun onPrimaryAction() {
        viewModel.writeMessageAction()
    }

    fun onRemindTapped() {
        viewModel.cancel()
    }

    override fun onAccepted() {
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
        viewModel.viewContact()
    }

    override fun onGesture() {
        // The gesture callback leads to callConsultant, the same action the other contacted
        // variants expose as onViewProfileTapped.
        viewModel.callConsultant()
    }

}
