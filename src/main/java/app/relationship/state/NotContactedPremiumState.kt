package app.relationship.state

import app.compliments.ComplimentRequestData

/**
 * State for a member the premium viewer has not contacted yet: besides connect it offers the
 * heart (alneLix) and dismiss buttons.
 */
data class NotContactedPremiumState(
    private val viewModel: RelationshipViewModel,
    val isIgnored: Boolean,
    private val isVIPProfile: Boolean,
    private val isSelectProfile: Boolean,
    override val profileId: String,
    private val isMemberFilteredOut: Boolean = false
) : MemberState() {
    val isVip: Boolean get() = isVIPProfile

    fun connect() {
        viewModel.connect()
    }

    fun onRemind() {
        viewModel.remind(isMemberFilteredOut)
    }

    /** The dismiss button declines the member. */
    fun onDisconnected() {
        viewModel.decline()
    }

    /** The heart button sends an alneLix. */
    fun onUnblock() {
        viewModel.alneLix()
    }

    fun receiveCompliment(complimentData: ComplimentRequestData) {
        viewModel.compliment(complimentData)
    }
}
