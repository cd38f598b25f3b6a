package app.relationship.state

/** State for a member who cancelled the invitation. */
data class ProfileCancelledState(
    private val viewModel: RelationshipViewModel,
    override val profileId: String,
    val isSuperAndReceiverEnabled: Boolean = false
) : MemberState(), DismissAction {
    val isSuperLike: Boolean get() = isSuperAndReceiverEnabled

    /** The inbox card's delete. */
    override fun dismiss() {
        viewModel.delete()
    }
}
