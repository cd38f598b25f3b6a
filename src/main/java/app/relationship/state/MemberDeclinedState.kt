/*
 * Member state for a declined profile; its one action, accept, forwards to the view model.
 */
package app.relationship.state

data class MemberDeclinedState(
    private val viewModel: ObviTroViewModel,
    override val profileId: String,
    val isSuper: Boolean = false
    ) : MemberState(),
    AcceptAction
{
    override fun accept() {
        viewModel.accept()
    }
}
