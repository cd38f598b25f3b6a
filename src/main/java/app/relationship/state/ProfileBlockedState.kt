package app.relationship.state

/**
 * State for a member who blocked the viewer: no actions.
 */
data class ProfileBlockedState(
    private val viewModel: ObviTroViewModel,
    override val profileId: String
) : MemberState()
