package app.relationship.state

/** State for a member who declined the viewer; isBlocked marks a profile block shown the same way. */
data class ProfileDeclinedState(
    private val viewModel: RelationshipViewModel,
    val isBlocked: Boolean,
    override val profileId: String,
    val isSuperAndReceiverEnabled: Boolean = false
) : MemberState(), DismissAction {
    val isSuperLike: Boolean get() = isSuperAndReceiverEnabled

    /** The inbox card's delete. */
    override fun dismiss() {
        viewModel.delete()
    }
}
