package app.relationship.state

/** State for a profile of the viewer's own gender: no actions. */
data class SameGenderState(
    private val viewModel: RelationshipViewModel,
    override val profileId: String
) : MemberState()
