/*
 * Member state whose only action, connect, forwards directly to the view model.
 */
package app.relationship.state

import app.cta.state.Connectable

data class ConnectBlockedState(
    private val viewModel: ObviTroViewModel,
    override val profileId: String) : MemberState(), Connectable {
    override fun connect() {
        viewModel.connect()
    }
}
