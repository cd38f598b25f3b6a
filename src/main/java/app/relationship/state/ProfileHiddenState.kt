package app.relationship.state

/** State for a member who hid the profile, until hiddenTill. */
data class ProfileHiddenState(
    private val viewModel: RelationshipViewModel,
    val hiddenTill: String?,
    override val profileId: String,
    val isSuperAndReceiverEnabled: Boolean = false
) : MemberState(), DismissAction {
    val isSuperLike: Boolean get() = isSuperAndReceiverEnabled

    /** The inbox card's delete. */
    override fun dismiss() {
        viewModel.delete()
    }

    /** The reason the server gives for the hiding, as the inbox cards read it. */
    val hiddenReason: String? get() = hiddenTill
}
