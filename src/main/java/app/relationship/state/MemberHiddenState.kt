/*
 * Member state whose dismiss callback unhides the profile through the view model.
 */
package app.relationship.state

data class MemberHiddenState(
    private val viewModel: ObviTroViewModel,
    override val profileId: String
    ) : MemberState(),
    Dismissible
{
    override fun onDismiss() {
        viewModel.unhide()
    }
}
